/*
 * Keeps SystemUiFragment's visible system UI and hidden action bar, then makes the status bar
 * transparent; super runs first so transparency is applied after that reset.
 */
package app.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils

abstract class ActivityFragment:SystemUiFragment(){

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  activity?.let {
   BarUtils.transparentStatusBar(it)
  }
 }
}
