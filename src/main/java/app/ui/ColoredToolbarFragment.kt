/*
 * Shows and colors the hosting activity's action bar and status bar, and reports page start and
 * end to MobclickAgent while the fragment is resumed. On view creation system UI is made visible,
 * both bars get ui_color_status_bar, then the action bar is shown; toolbar color and title only
 * change when the host is a BaseToolbarActivity.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.melnorel.dxui.R
import com.umeng.analytics.MobclickAgent
import nav.BaseToolbarActivity

abstract class ColoredToolbarFragment : BaseFragment() {

 fun setSystemUIColor(@ColorRes color: Int = R.color.ui_color_status_bar) {
  setStatusBarColor(color)
  setToolBarBackground(color)
 }
 /**
  * 修改toolbar颜色
  */
 fun setToolBarBackground(@ColorRes color: Int = R.color.ui_color_status_bar) {
  (activity as? BaseToolbarActivity)?.run {
   supportActionBar?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(this@ColoredToolbarFragment.resources, color, null)))
  }
 }

 fun setToolBarTitle(s: String?) {
  (activity as? BaseToolbarActivity)?.let {
   it.setToolbarTitle(s)
  }
 }
 override fun onPause() {
  super.onPause()
  // The key is javaClass.toString(), e.g. "class app.ui.X" for a subclass X, the same string
  // onResume passes, so each end pairs with its start.
  MobclickAgent.onPageEnd(this.javaClass.toString())
 }

 override fun onResume() {
  super.onResume()
  MobclickAgent.onPageStart(this.javaClass.toString())
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  (activity as? AppCompatActivity)?.let {
   with(it) {
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    setStatusBarColor()
    setToolBarBackground()
    this.supportActionBar?.show()
   }
  }
 }
}
