/*
 * Root fragment that lets subclasses recolor the hosting activity's status bar from a color
 * resource.
 */
package app.ui

import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxui.R

abstract class BaseFragment:Fragment() {

    /**
     * Does nothing while detached (activity null). Translucent status is cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because Window.statusBarColor only takes effect
     * under that combination; BarUtils light mode is then switched off.
     */
    fun setStatusBarColor(@ColorRes color: Int = R.color.ui_color_status_bar) {
        activity?.let {
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN);
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            it.window.statusBarColor = ContextCompat.getColor(it,color);
            BarUtils.setStatusBarLightMode(it, false)
        }
    }
}
