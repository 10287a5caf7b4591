/*
 * Checks the user tab launched through AppTestBase, both logged out and logged in, by finding
 * on-screen text and tapping it. The tap helper climbs from a matching TextView to the nearest
 * view with a click listener or to its list row, and url() reads the url argument of the web
 * destination reached. Each entry is tapped only after navigating back and waiting for the tab to
 * show that entry again. The last case checks FunctionEntityProvider on its own: the promotion
 * entry is built only when its switch is true.
 */
package app.usercenter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.Navigator
import com.blankj.utilcode.util.ClipboardUtils
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import com.lanlalor.nft.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The User tab from AppActivity against the stand-in. */
class UserTabTest : AppTestBase() {

    private fun openUser(login: Boolean) {
        launchMain(login = login)
        clickTab(MainFragment.TAB_USER)
        waitUntil { currentTab() is UserFragment }
    }

    /** Taps the last shown view reading [text], or the list item holding it. */
    private fun tap(text: String) {
        // last picks the final match in the order views returns them, so a later duplicate text
        // wins.
        var view: View = views(activity.window.decorView).last { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs parents until a view has a click listener or is a RecyclerView's direct child,
        // that is a row, and stops when the parent is no longer a View.
        while (view.parent !is RecyclerView && view.parent is View && !view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun url() = currentFragment()!!.requireArguments().getString("url")!!

    @Test
    fun loggedOutShowsServerServicesAndLoginPrompt() {
        openUser(login = false)
        // When logged out, the server's service entries and the login prompt show, but the account
        // entries do not.
        waitUntil { shows("新手指南") && shows("关于我们") && shows("User to login") }
        assertFalse(shows("User order") || shows("User setting"))
        tap("关于我们")
        waitUntil { navController().currentDestination?.id == R.id.webFragment }
        assertTrue(url().endsWith("mine/about"))
        navController().navigateUp()
        waitUntil { currentTab() is UserFragment && shows("User to login") }
        tap("User to login")
        waitUntil { navController().currentDestination?.id == R.id.fragmentLoginMobile }
    }

    @Test
    fun loggedInShowsProfileAndEntries() {
        openUser(login = true)
        val entries = listOf("User order", "User airdrop", "User deal record", "User transfer", "User balance",
            "User priority", "User invitation", "User subscribe", "User community", "User customer service", "User setting")
        // The profile name, the account id, all eleven entries and the activity record heading are
        // awaited together.
        waitUntil { shows("收藏家") && shows("Account id: 10001") && entries.all { shows(it) } && shows("活动记录") }
        assertFalse(shows("User promotion") || shows("User to login"))
        tap("Account id: 10001")
        // Tapping the account id copies the bare id to the clipboard.
        assertEquals("10001", ClipboardUtils.getText().toString())
        tap("User customer service")
        // Customer service hands the logged-in user's id on to Navigator's chat.
        assertEquals(10001L, Navigator.chatUser?.id)
        tap("User balance")
        waitUntil { navController().currentDestination?.id == R.id.balanceFragment }
        navController().navigateUp()
        waitUntil { currentTab() is UserFragment && shows("User invitation") }
        tap("User invitation")
        waitUntil { navController().currentDestination?.id == R.id.webFragment }
        assertTrue(url().endsWith("activity/invitation/home"))
        // Each native entry is tapped after going back and must reach its own destination.
        mapOf("User order" to R.id.orderFragment, "User airdrop" to R.id.airdropFragment, "User deal record" to R.id.resellRecordFragment,
            "User transfer" to R.id.gardaNorFragment, "User setting" to R.id.settingFragment).forEach { (entry, screen) ->
            navController().navigateUp()
            waitUntil { currentTab() is UserFragment && shows(entry) }
            tap(entry)
            waitUntil { navController().currentDestination?.id == screen }
        }
        // Each web entry must reach webFragment with a url argument that contains the given path
        // piece.
        mapOf("User priority" to "rights/home/home?token=", "User subscribe" to "/chatlink.html", "User community" to "pages/home/square")
            .forEach { (entry, page) ->
                navController().navigateUp()
                waitUntil { currentTab() is UserFragment && shows(entry) }
                tap(entry)
                waitUntil { navController().currentDestination?.id == R.id.webFragment }
                assertTrue(page in url())
            }
    }

    @Test
    fun promotionOnlyWhenItsSwitchIsOn() {
        // With the switch on, promotion is built as the seventh entry and invitation as the
        // eighth.
        val on = FunctionEntityProvider.buildFunctionEntities(true).map { it.function }
        assertEquals(FunctionType.PROMOTION, on[6])
        assertEquals(FunctionType.INVITATION, on[7])
        // A switch that is off and one that is unset both leave promotion out.
        listOf(false, null).forEach {
            assertFalse(FunctionEntityProvider.buildFunctionEntities(it).any { e -> e.function == FunctionType.PROMOTION })
        }
    }
}
