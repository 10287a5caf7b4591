package app.photo

import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UriUtils
import java.io.File

/**
 * Owns the Activity-Result pipeline for picking or capturing a picture
 * (gallery pick, camera capture, runtime-permission grants) and reports each
 * outcome through [onPictureReady] or [onPictureCancelled].
 */
abstract class PicturePicker(val fragment: Fragment) {

    private val cameraLauncher: ActivityResultLauncher<Uri>
    private val pickLauncher: ActivityResultLauncher<String>

    /** Requests permissions; the result maps each permission to whether it was granted. */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results -> onPermissionResult(results) }

    /* Absolute path of the temp file the camera writes the captured picture to. */
    private var currentTakePicture: String? = null

    /**
     * Called once a picture is available (gallery pick or camera capture).
     *
     * @param contentUri the picked `content://` URI (gallery path), or the `file://` URI
     *   the camera wrote to (capture path).
     * @param path the absolute file path of the picture.
     */
    abstract fun onPictureReady(contentUri: Uri, path: String)

    /** Called when no picture was obtained. By default this method does nothing. */
    open fun onPictureCancelled() {}

    /**
     * registerForActivityResult must run during the fragment's initialization, so construct this
     * class before the fragment is started.
     */
    init {
        cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                val takePicture = currentTakePicture
                // A null path reports cancellation even if the camera succeeded.
                // currentTakePicture lives only in this instance.
                if (takePicture != null) onPictureReady(Uri.fromFile(File(takePicture)), takePicture) else onPictureCancelled()
            } else onPictureCancelled()
        }

        // Callback is invoked after the user selects a media item or closes the
        // content picker.
        pickLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val file = if (uri != null) UriUtils.uri2File(uri) else null
            // uri is null when the picker is closed. A null from UriUtils.g is also reported as
            // cancelled.
            if(uri != null && file != null) {
                // The resolver's MIME type can rename the picked file to add an extension. A
                // failed rename reports cancellation.
                val path = ImageFiles.resolvePicturePath(file, fragment.requireActivity().contentResolver.getType(uri))
                if (path != null) onPictureReady(uri, path) else onPictureCancelled()
            } else onPictureCancelled()
        }
    }

    fun requestCameraPermission() {
        permissionLauncher.launch(PermissionHelper.cameraPermissions)
    }

    fun requestStoragePermission() {
        // From Android 10 the picked picture is read through its content URI, which needs no
        // storage permission, and write storage is never granted from Android 11 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) CameraHelper.pickImage(pickLauncher)
        else permissionLauncher.launch(PermissionHelper.storagePermissions)
    }

    fun onPermissionResult(results: Map<String, @JvmSuppressWildcards Boolean>) {
        when {
            // The results map only holds the permissions that were requested. So a storage request
            // has no CAMERA key and falls through to the next branch. If any permission is denied,
            // neither callback runs.
            PermissionHelper.allGranted(results, PermissionHelper.cameraPermissions) -> {
                /* Camera permission granted: capture into a temp file whose path is kept. */
                currentTakePicture = CameraHelper.startCameraCapture(fragment.requireActivity(), cameraLauncher)
            }

            // Read and write must both be granted before the picker opens.
            PermissionHelper.allGranted(results, PermissionHelper.storagePermissions) -> {
                /* get image from gallery: launches the system content picker */
                CameraHelper.pickImage(pickLauncher)
            }
        }
    }
}
