package app.photo

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers for preparing the file backing a picked/captured image and for
 * allocating a temporary image file in the app's pictures directory.
 */
object ImageFiles {

    /**
     * Returns a path for [picture] that carries a known image extension. If the
     * path already ends in `.jpeg`, `jpg`, or `png` it is returned as-is;
     * otherwise the file is renamed using the MIME type subtype as the extension.
     * Returns null if rename is required but fails, or [mimeType] is absent or has no subtype.
     */
    fun resolvePicturePath(picture: File, mimeType: String?): String? {
        val path = picture.absolutePath
        return when {
            path.endsWith(".jpeg") -> path
            path.endsWith("jpg") -> path
            path.endsWith("png") -> path
            else -> {
                // For example, "image/webp" splits into ["image", "webp"], so "/x/abc" becomes
                // "/x/abc.webp". A type without a slash, or a null type, gives null.
                val subType = mimeType?.split("/")?.takeIf { it.size >= 2 }?.get(1)
                    ?: return null
                val imagePath = "$path.$subType"
                // renameTo moves the file on disk. If it fails, the file keeps its old name and
                // the method returns null.
                if (picture.renameTo(File(imagePath))) imagePath else null
            }
        }
    }

    /** Creates a temp JPEG in the app's pictures directory, or null on IO failure. */
    fun createImageFile(): File? {
        // The name only has one-second resolution, but createTempFile adds a unique part, so two
        // files made in the same second still get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // getExternalFilesDir can return null. createTempFile then falls back to the system temp
        // directory.
        val storageDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return try {
            File.createTempFile(
                imageFileName,  /** prefix  */
                ".jpg",         /** suffix  */
                storageDir /** directory   */
            )
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
