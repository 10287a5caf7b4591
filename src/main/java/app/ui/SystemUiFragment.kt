/*
 * Permission fragment that, once its view exists and the host is an AppCompatActivity, clears
 * system UI visibility flags and hides the action bar.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class SystemUiFragment:PermissionFragment(){

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  (activity as? AppCompatActivity)?.let{
   with(it){
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    supportActionBar?.hide()
   }
  }
 }
}
