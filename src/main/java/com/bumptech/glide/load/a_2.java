/*
 * Asks an ordered list of ImageHeaderParser instances for an image's orientation or its type, and
 * keeps the first answer that is not the "not found" value (-1 or UNKNOWN). Each public entry
 * point wraps its source (an InputStream, a ByteBuffer or a rewindable parcel file descriptor) in
 * an f_2 or g_2 callback. It then hands that callback to one of the shared loops, c or g, which
 * call it once per parser in list order. Stream sources are marked once and reset after every
 * parser, so each parser starts reading from the same byte. Descriptor sources get a new buffered
 * stream per parser and are rewound afterwards.
 */
package com.bumptech.glide.load;

import android.os.Build;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 {

    // Read limit used when marking a stream so that every parser can reset it.
    public static final int a = 5 * 1024 * 1024;

    /**
     * A null stream gives -1 without consulting any parser. A stream without mark support is
     * wrapped in a buffered stream whose buffers come from byteArrayPool, because the reset done
     * after each parser needs a mark.
     */
    public static int b(@NonNull List<ImageHeaderParser> parsers,
        @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool)
        throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Marking once before the loop lets the reset in the finally block return every parser to
        // this same position, even when getOrientation throws.
        is.mark(a);
        // The parameter was reassigned above, so this effectively final copy is what the anonymous
        // callback captures.
        final InputStream finalIs = is;
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalIs, byteArrayPool);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Nothing is marked here; each parser reads through a fresh FileInputStream on the rewound
     * descriptor, so rewinding the descriptor is what restores the start position between parsers.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int a(@NonNull List<ImageHeaderParser> parsers,
        @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
        @NonNull final ArrayPool byteArrayPool) throws IOException {

        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                        new FileInputStream(
                            parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            // Errors from closing are swallowed, so they cannot replace the
                            // parser's result or the exception the parser threw.
                            is.close();
                        } catch (IOException e) {
                            // Ignored.
                        }
                    }
                    // The stream is closed before the descriptor is rewound.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * An empty list returns -1. An exception from the callback ends the loop and propagates, so
     * later parsers are not tried. Example: if the parsers answer -1, 6 and 3, the result is 6 and
     * the third parser is never called.
     */
    public static int c(@NonNull List<ImageHeaderParser> parsers,
        f_2 callback) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = callback.a(parser);
            // -1 means this parser could not determine the orientation.
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Type counterpart of b: a null stream gives UNKNOWN, and otherwise the stream is marked once
     * and reset after each parser.
     */
    @NonNull
    public static ImageHeaderParser.ImageType e(
        @NonNull List<ImageHeaderParser> parsers,
        @Nullable InputStream is,
        @NonNull final ArrayPool byteArrayPool)
        throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(a);
        final InputStream finalIs = is;
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser)
                throws IOException {
                try {
                    return parser.getType(finalIs);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * The same buffer goes to every parser, and nothing here restores its position between
     * parsers.
     */
    @NonNull
    public static ImageHeaderParser.ImageType f(
        @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
        throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    /**
     * Same loop as c, with UNKNOWN in place of -1. Example: answers UNKNOWN, JPEG, PNG give JPEG;
     * an empty list gives UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(
        @NonNull List<ImageHeaderParser> parsers,
        g_2 callback) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = callback.a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Type counterpart of a: a new buffered stream per parser, closed and then followed by a
     * descriptor rewind.
     */
    @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> parsers,
        @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
        @NonNull final ArrayPool byteArrayPool) throws IOException {
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                        new FileInputStream(
                            parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Ignored.
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Per-parser step for c; returning -1 lets the next parser try.
     */
    public interface f_2 {

        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Per-parser step for g; returning UNKNOWN lets the next parser try.
     */
    public interface g_2 {

        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
