package app.tabs

import com.melnorel.dxui.R
import com.google.android.material.tabs.TabLayout

/**
 * 给 Tab 应用上一个自定义的 TabView
 */
object TabViewStyler {

    /**
     * @param tab [TabLayout.Tab]
     */
    fun applyTabView(tab: TabLayout.Tab) {
        // Inflates tab_view in place of the tab's default layout.
        tab.setCustomView(R.layout.tab_view)
    }
}
