/*
 * Requests runtime permissions through a launcher registered in onCreate and routes the result to
 * onPermissionsGranted or to PermissionHelper's settings dialog. requestPermissions stores the
 * array in _perms before launching, so the callback checks and reports the same set; _perms is
 * saved and restored across recreation.
 */
package app.ui

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.photo.PermissionHelper

abstract class PermissionFragment : BaseFragment() {
 lateinit var permsLaunch: ActivityResultLauncher<Array<String>>
 lateinit var _perms : Array<String>
 val perms: Array<String>
  get() = _perms
 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  // Restored before the launcher is registered, so a result delivered after recreation still has
  // the array it was requested with.
  savedInstanceState?.getStringArray(KEY_PERMS)?.let { _perms = it }
  permsLaunch = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> onPermissionResult(result) }
 }
 override fun onSaveInstanceState(outState: Bundle) {
  super.onSaveInstanceState(outState)
  if (::_perms.isInitialized) outState.putStringArray(KEY_PERMS, _perms)
 }
 private companion object {
  const val KEY_PERMS = "permission_fragment_perms"
 }
 fun onPermissionResult(result:Map<String, @JvmSuppressWildcards Boolean>){
  if(checkGranted(result, _perms)){
   onPermissionsGranted(_perms)
  }else{
   PermissionHelper.showSettingsDialog(this@PermissionFragment, _perms)
  }
 }
 open fun onPermissionsGranted(perms:Array<String>){
 }
  fun requestPermissions(perms:Array<String>){
  this._perms = perms;
  // Callable only after onCreate, since permsLaunch is lateinit and assigned there.
  permsLaunch.launch(perms)
 }

 fun checkGranted(result: Map<String, @JvmSuppressWildcards Boolean>, perms: Array<String>): Boolean = PermissionHelper.allGranted(result, perms)
}
