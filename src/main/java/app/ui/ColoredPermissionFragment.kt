/*
 * Permission-requesting fragment that shows the host's action bar and colors it and the status bar
 * from color resources; subclasses may recolor later with setSystemUIColor or set the title.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.melnorel.dxui.R
import nav.BaseToolbarActivity

abstract class ColoredPermissionFragment : PermissionFragment() {
 fun setSystemUIColor(@ColorRes color: Int = android.R.color.white) {
  setStatusBarColor(color)
  setToolBarBackground(color)
 }
 /**
  * 修改toolbar颜色
  */
 fun setToolBarBackground(@ColorRes color: Int = R.color.ui_color_bg) {
  (activity as? BaseToolbarActivity)?.run {
   // Only acts when the host is a BaseToolbarActivity; the color is read from the fragment's
   // resources without a theme.
   supportActionBar?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(this@ColoredPermissionFragment.resources, color, null)))
  }
 }

 fun setToolBarTitle(s: String?) {
  (activity as? BaseToolbarActivity)?.let {
   it.setToolbarTitle(s)
  }
 }
 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  (activity as? AppCompatActivity)?.let {
   with(it) {
    // Resetting to SYSTEM_UI_FLAG_VISIBLE clears any other visibility flags left on the decor
    // view.
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    // With no argument these resolve to the fragment's own methods and their differing defaults:
    // ui_color_status_bar for the status bar, ui_color_bg for the toolbar.
    setStatusBarColor()
    setToolBarBackground()
    this.supportActionBar?.show()
   }
  }
 }
}
