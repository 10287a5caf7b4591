// Stand-in for uCrop (not served): crops the source image, centred, to the aspect ratio asked for,
// writes it as JPEG to the destination and hands the result to the fragment's onActivityResult.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {

    public static final int REQUEST_CROP = 1701;

    private static final String EXTRA_OUTPUT_URI = "ucrop.output";

    private final Uri source;

    private final Uri destination;

    private float ratioX;

    private float ratioY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(Context context, Fragment fragment) {
        int resultCode = Activity.RESULT_CANCELED;
        Intent data = null;
        try {
            if (crop(context)) {
                resultCode = Activity.RESULT_OK;
                data = new Intent().putExtra(EXTRA_OUTPUT_URI, destination);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        int code = resultCode;
        Intent result = data;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(REQUEST_CROP, code, result));
    }

    private boolean crop(Context context) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            return cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {

        /** There is no crop screen here: no controls to hide. */
        public void setHideBottomControls(boolean hide) {
        }
    }
}
