package app.photo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melnorel.dxui.R
import pub.devrel.easypermissions.AppSettingsDialog

object PermissionHelper {

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * allGranted needs both read and write to be granted. Granting only one means this array does
     * not pass.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /** Read-only external storage permission. */
    val readStoragePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Shows the app settings dialog so the user can change the permissions,
     * if any of [perms] is denied.
     */
    fun showSettingsDialog(fragment: Fragment, perms: Array<String>) {
        // A fragment that is not attached has no context, so no dialog is shown.
        val context = fragment.context ?: return
        // If every permission is already granted, this does nothing.
        if (anyDenied(context, perms)) {
            AppSettingsDialog.Builder(fragment)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    fun showSettingsDialogForActivity(activity: FragmentActivity, perms: Array<String>) {
        if (anyDenied(activity, perms)) {
            AppSettingsDialog.Builder(activity)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    /** The ActivityResultCallback contract provides the result as a Map of String and Boolean
     * values. We cycle through the values and return false if any permission is not granted */
    fun allGranted(result: Map<String, Boolean>, perms: Array<String>): Boolean =
        perms.all { result[it] == true }

    /**
     * This checks the live permission state, not a result map. An empty perms array gives false,
     * so no dialog is shown.
     */
    fun anyDenied(context: Context, perms: Array<String>): Boolean =
        perms.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED }
}
