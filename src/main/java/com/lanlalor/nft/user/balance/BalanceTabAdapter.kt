package com.lanlalor.nft.user.balance

import com.lanlalor.nft.R
import pg.e_2
import app.tabs.TabIconStyle

class BalanceTabAdapter : TabIconStyle(
    iconLayout = R.layout.tab_balance_view,
    textColorSelector = R.color.tab_home_text_selector
) {
    override fun a(tab: e_2.i_2, position: Int) {
        super.a(tab, position)
        when(position) {
            // Only positions 0 and 1 get titles; other positions stay as the base call left them.
            0 -> tab.C(R.string.tab_balance_get)
            1 -> tab.C(R.string.tab_balance_used)
        }
    }
}
