/*
 * Opens the airdrop page while logged in and reads each row of the current tab's list as the texts
 * it shows. The checks cover the row count per tab, the countdown on the first row, and the page a
 * row opens. The tall screen keeps every row laid out, so a list's child count is its row count.
 */
package com.lanlalor.nft.airdrop

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentAirdropBinding
import app.nav.directions.MainNavDirections
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The airdrops by group status, the assisting one's countdown, an airdrop opening its web page. */
@Config(qualifiers = "w360dp-h2000dp")
class AirdropTest : AppTestBase() {

    private fun airdrops() = FragmentAirdropBinding.bind(currentFragment()!!.requireView())

    private fun list(): RecyclerView? {
        val host = currentFragment() as? AirdropFragment ?: return null
        // Tab pages are looked up by "f" plus the current item, which takes each page's item id to
        // be its position.
        return host.childFragmentManager.findFragmentByTag("f" + airdrops().viewPager.currentItem)?.view?.findViewById(R.id.rv_list)
    }

    /** The shown texts of each row. */
    private fun rows(): List<List<String>> {
        val list = list() ?: return emptyList()
        return (0 until list.childCount).map { row -> views(list.getChildAt(row)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
    }

    @Test
    fun airdropsByStatusWithCountdownOpenTheirPage() {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toAirdropNavigation())
        waitUntil { rows().size == 3 }
        assertEquals(4, airdrops().tabLayout.tabCount)
        val expire = currentFragment()!!.getString(R.string.txt_airdrop_assist_expire_time, "")
        // Formatting with an empty argument gives the text before the time. The first row counts
        // down from one day, so it reads one day and 00:00, or 23:59 once it ticks.
        waitUntil { rows()[0].any { it.startsWith(expire + "1天 00:00:") || it.startsWith(expire + "23:59:") } }
        assertTrue(rows().drop(1).none { row -> row.any { it.startsWith(expire) } })

        airdrops().tabLayout.getTabAt(3)!!.select()
        waitUntil { rows().size == 1 && "节日空投" in rows()[0] }
        airdrops().tabLayout.getTabAt(1)!!.select()
        waitUntil { rows().size == 1 && "好友助力领空投" in rows()[0] }

        list()!!.getChildAt(0).performClick()
        waitUntil { navController().currentDestination?.id == R.id.webFragment }
        // Tapping a row opens the web destination with that airdrop's detail URL as its argument.
        assertTrue(currentFragment()!!.requireArguments().getString("url")!!.endsWith("helpDetails?id=a3001"))
    }
}
