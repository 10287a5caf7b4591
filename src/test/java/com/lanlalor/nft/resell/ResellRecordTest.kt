/*
 * Checks the resale records: the status tabs, the action each row shows, cancelling a resale, and
 * the two actions that leave the page for a main tab. actions() reads the visible rows of the
 * current pager page and gives an empty list when the records page isn't current or its list isn't
 * there yet. openRecords waits for the four rows of the first tab, which is how the test comes
 * back to the page after jumping to the mall.
 */
package com.lanlalor.nft.resell

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentResellRecordBinding
import app.collect.CollectFragment
import app.mall.NftMallFragment2
import app.nav.directions.MainNavDirections
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The resale records by status, cancelling a resale, and the jumps to the mall and collect tabs. */
@Config(qualifiers = "w360dp-h2000dp")
class ResellRecordTest : AppTestBase() {

    private fun records() = FragmentResellRecordBinding.bind(currentFragment()!!.requireView())

    private fun list(): RecyclerView? {
        // After a jump to the main screen the current fragment is no longer the records page, so
        // this returns null and actions() is empty.
        val host = currentFragment() as? ResellRecordFragment ?: return null
        return host.childFragmentManager.findFragmentByTag("f" + records().viewPager.currentItem)?.view?.findViewById(R.id.rv_list)
    }

    /** Each row's action as shown ("" where the row shows none). */
    private fun actions(): List<String> {
        val list = list() ?: return emptyList()
        // A hidden button counts as "", so rows without an action keep their place in the list.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.but_action) }
            .map { if (it.isShown) it.text.toString() else "" }
    }

    private fun openRecords() {
        navController().navigate(MainNavDirections.toResellNav())
        waitUntil { actions().size == 4 }
    }

    @Test
    fun resellRecordsCancelAndJumpToMallAndCollect() {
        launchMain(login = true)
        openRecords()
        assertEquals(5, records().tabLayout.tabCount)
        assertEquals(listOf("取消转卖", "", "去逛逛", "我的其他藏品"), actions())

        // Cancelling the first row's resale turns its action into "我的其他藏品".
        list()!!.getChildAt(0).findViewById<TextView>(R.id.but_action).performClick()
        waitUntil { actions().first() == "我的其他藏品" }
        records().tabLayout.getTabAt(4)!!.select()
        waitUntil { actions() == listOf("我的其他藏品", "我的其他藏品") }
        records().tabLayout.getTabAt(1)!!.select()
        // An empty tab has no row views, so the wait checks the adapter's item count instead.
        waitUntil { list()?.adapter?.itemCount == 0 }

        records().tabLayout.getTabAt(3)!!.select()
        waitUntil { actions() == listOf("去逛逛") }
        // "去逛逛" goes back to the main screen on the mall tab.
        list()!!.getChildAt(0).findViewById<TextView>(R.id.but_action).performClick()
        waitUntil { mainFragment() != null && currentTab() is NftMallFragment2 }

        openRecords()
        // On the reopened first tab, row 3 is the one whose action is "我的其他藏品", and it opens the
        // collect tab.
        list()!!.getChildAt(3).findViewById<TextView>(R.id.but_action).performClick()
        waitUntil { mainFragment() != null && currentTab() is CollectFragment }
    }
}
