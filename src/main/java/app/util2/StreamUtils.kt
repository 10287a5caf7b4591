/*
 * Copies an input stream into a file descriptor through a 512 KiB buffered stream and returns
 * whether the copy finished. Both streams are closed in the finally block. An IOException is
 * printed and gives false, while other exceptions propagate.
 */
package app.util2

import java.io.BufferedOutputStream
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object StreamUtils {
    const val BUFFER_SIZE = 1024 * 512
    fun copyStream(fileDescriptor: FileDescriptor, input: InputStream): Boolean {
        var out: BufferedOutputStream? = null
        try {
            out = BufferedOutputStream(FileOutputStream(fileDescriptor), BUFFER_SIZE)
            val buf = ByteArray(BUFFER_SIZE)
            var len: Int
            // read returns -1 only at the end of the stream. Each pass writes just the len bytes
            // read, because the rest of the buffer may still hold bytes from an earlier pass.
            while (input.read(buf).also { len = it } != -1) {
                out.write(buf, 0, len)
            }
            out.flush()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
