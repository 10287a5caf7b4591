package app.photo

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxui.R
import com.yalantis.ucrop.UCrop

object CameraHelper {

    /**
     * Launches the uCrop cropping activity for the given [uri], writing the
     * cropped image to a new temp file. The result is delivered to [fragment].
     */
    fun cropImage(fragment: Fragment, uri: Uri?, ratioX: Float = 1.0f, ratioY: Float = 1.0f) {
        // A null uri does nothing and shows no toast.
        if (uri == null) return
        val destinationFile = ImageFiles.createImageFile()
        // If the destination file cannot be created, the crop is not started and the user sees
        // nothing.
        if( destinationFile != null ) {
            val destinationUri = Uri.fromFile(destinationFile)
            val options = UCrop.Options()
            options.setHideBottomControls(true)
            // With ratioX 16 and ratioY 9 the crop is 16:9. The defaults give a square. The result
            // comes back to the fragment, not to the activity.
            UCrop.of(uri, destinationUri)
                .withAspectRatio(ratioX, ratioY)
                .withOptions(options)
                .start(fragment.requireContext(), fragment)
        }
    }

    /**
     * Opens the system camera app and directs its output to a temporary file whose URI
     * is passed to [launcher] (a camera ActivityResult launcher). Returns the absolute
     * path of the temp file so the caller can read the captured picture, or null if
     * the camera is unavailable or the file could not be created.
     */
    fun startCameraCapture(activity: FragmentActivity,
                           launcher: ActivityResultLauncher<Uri>
    ): String? {
        val imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no installed app handles ACTION_IMAGE_CAPTURE, the user gets the error toast and the
        // method returns null.
        if (imageIntent.resolveActivity(activity.packageManager) != null) {
            val tmpPict = ImageFiles.createImageFile()
            if (tmpPict != null) {
                val pictureUri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.fileprovider",
                    tmpPict
                )
                launcher.launch(pictureUri)
                // The result arrives later, through the launcher's callback. The caller must keep
                // this path to find the captured picture.
                return tmpPict.absolutePath
            }
            ToastUtils.showShort(R.string.prompt_get_picture_error)
        } else {
            ToastUtils.showShort(R.string.prompt_get_picture_error)
        }
        return null
    }

    /**
     * Launches the system content picker so the user can choose an image from their device.
     * The result is delivered to [launcher] as a picked content [Uri].
     */
    fun pickImage(launcher: ActivityResultLauncher<String>) {
        launcher.launch("image/*")
    }

}
