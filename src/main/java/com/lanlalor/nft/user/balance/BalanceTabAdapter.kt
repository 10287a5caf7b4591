/*
 * Styles the two balance tabs with a custom layout and text color selector, and titles positions 0
 * and 1.
 */
package com.lanlalor.nft.user.balance

import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import app.tabs.TabIconStyle

class BalanceTabAdapter : TabIconStyle(
    resId = R.layout.tab_balance_view,
    tabTextColor = R.color.tab_home_text_selector
) {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        super.onConfigureTab(tab, position)
        // Positions other than 0 and 1 keep only the base styling.
        when(position) {
            0 -> tab.setText(R.string.tab_balance_get)
            1 -> tab.setText(R.string.tab_balance_used)
        }
    }
}
