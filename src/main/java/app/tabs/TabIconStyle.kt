/*
 * Configures each tab created by a TabLayoutMediator. It inflates a custom layout into the tab
 * and, when a color resource is given, recolors that layout's text1 label.
 */
package app.tabs

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.melnorel.dxui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

open class TabIconStyle(
    @LayoutRes private val resId: Int = R.layout.tab_view,
    @ColorRes val tabTextColor: Int = 0,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(resId)
        // The layout must contain a TextView with id android.R.id.text1; otherwise no color is
        // applied.
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        // 未指定颜色时保留布局中的文字颜色
        if (textView != null && tabTextColor != 0) {
            ContextCompat.getColorStateList(textView.context, tabTextColor)?.let { textView.setTextColor(it) }
        }
    }
}
