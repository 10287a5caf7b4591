/*
 * Drives the Collect tab inside the main screen and reads item titles from the list on the pager's
 * current page. It checks the egg count, the category tabs, level and deal sorting, and the two
 * web links. It also checks the login prompt shown when logged out and the take-off-sale flow with
 * its confirm dialog. Each check polls with waitUntil, because the screen updates only after each
 * action.
 */
package app.collect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentCollectBinding
import app.dialog2.NeedLoginDialog
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import com.lanlalor.nft.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Collect tab from AppActivity against the stand-in. */
class CollectTabTest : AppTestBase() {

    /**
     * The pets in the first category's default order. The level sort below reorders them by the
     * number after #: 5, 8, 12, 40.
     */
    private val pets = listOf("星河幼龙 #12", "赤焰幼龙 #5", "青鳞幼龙 #40", "月影幼龙 #8")

    private fun collect() = FragmentCollectBinding.bind(currentTab()!!.requireView())

    /** The list of the page the Collect tab's pager shows. */
    private fun list(): RecyclerView? {
        val tab = currentTab() as? CollectFragment ?: return null
        // Pager pages are looked up by "f" plus their position, e.g. f0 for the first. A page not
        // yet created gives null, and so does list().
        val page = tab.childFragmentManager.findFragmentByTag("f" + collect().viewPager.currentItem) ?: return null
        return page.view?.findViewById(R.id.rv_list)
    }

    /** The first text of each item the list shows: the item's title. */
    private fun titles(): List<String?> {
        val list = list() ?: return emptyList()
        // Each row maps to its first non-empty text, or to null if it shows none; an absent list
        // gives an empty list.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).firstOrNull { text -> text.isNotEmpty() } }
    }

    private fun openCollect(login: Boolean) {
        launchMain(login = login)
        clickTab(MainFragment.TAB_COLLECT)
        waitUntil { currentTab() is CollectFragment }
    }

    @Test
    fun collectShowsEggsListsAndSorts() {
        openCollect(login = true)
        // Waits for both the egg count of 3 and the pets in default order before touching the
        // tabs.
        waitUntil { collect().tvEggs.text.toString() == "3" && titles() == pets }
        collect().tabCategory.getTabAt(1)!!.select()
        waitUntil { titles() == listOf("孵化加速卡", "能量药水") }
        collect().tabCategory.getTabAt(2)!!.select()
        waitUntil { titles() == listOf("龙岛纪念徽章") }
        // Returns to the first tab before sorting, so the level sort applies to the pets.
        collect().tabCategory.getTabAt(0)!!.select()
        collect().tvLevelSort.performClick()
        waitUntil { titles() == listOf("赤焰幼龙 #5", "月影幼龙 #8", "星河幼龙 #12", "青鳞幼龙 #40") }
        collect().tvSortDealing.performClick()
        waitUntil { titles().firstOrNull() == "月影幼龙 #8" }
        collect().ivSupply.performClick()
        waitUntil { navController().currentDestination?.id == R.id.webFragment }
        // The web page's url argument is checked only by its ending.
        assertTrue(currentFragment()!!.requireArguments().getString("url")!!.endsWith("help/activityList"))
        navController().navigateUp()
        waitUntil { currentTab() is CollectFragment && collect().tvEggs.text.toString() == "3" }
        collect().tvEggsMore.performClick()
        waitUntil { navController().currentDestination?.id == R.id.webFragment }
        assertTrue(currentFragment()!!.requireArguments().getString("url")!!.endsWith("goods/details?id=egg01"))
    }

    @Test
    fun loggedOutListAsksForLogin() {
        openCollect(login = false)
        // When logged out, the list shows an action button instead of items, and the button opens
        // the mobile login page.
        waitUntil { list()?.findViewById<View>(R.id.but_action)?.isShown == true }
        list()!!.findViewById<View>(R.id.but_action).performClick()
        waitUntil { navController().currentDestination?.id == R.id.fragmentLoginMobile }
    }

    /**
     * The confirm dialog is one level down: it sits in the child fragment manager of a fragment
     * inside the current tab.
     */
    private fun dialog(): NeedLoginDialog? = currentTab()?.childFragmentManager?.fragments
        ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<NeedLoginDialog>()?.firstOrNull()

    /**
     * An item counts as on sale while its take-off-sale action is visible.
     */
    private fun onSale() = list()!!.getChildAt(0).findViewById<View>(R.id.tv_self_down).visibility == View.VISIBLE

    /** Taps the on-sale pet's take-off-sale action and answers the confirm dialog. */
    private fun takeOffSale(confirm: Boolean) {
        openCollect(login = true)
        waitUntil { titles() == pets && onSale() }
        list()!!.getChildAt(0).findViewById<View>(R.id.tv_self_down).performClick()
        waitUntil { dialog()?.view != null }
        assertEquals("下架后藏品将回到您的收藏\n确定要下架吗？", dialog()!!.requireView().findViewById<TextView>(R.id.txt_prompt).text.toString())
        // The prompt text is asserted first, so the intended dialog is the one answered; btn_ok
        // confirms and btn_cancel declines.
        dialog()!!.requireView().findViewById<View>(if (confirm) R.id.btn_ok else R.id.btn_cancel).performClick()
    }

    @Test
    fun takingAListingOffSaleRefreshesTheList() {
        takeOffSale(confirm = true)
        // After confirming, the list still holds all four pets, but the first no longer shows the
        // action, and a success toast appears.
        waitUntil { titles() == pets && !onSale() }
        assertEquals("操作成功", toastText())
    }

    @Test
    fun cancellingTheConfirmKeepsTheItemOnSale() {
        takeOffSale(confirm = false)
        // Cancelling closes the dialog and leaves the first pet's sale action in place.
        waitUntil { dialog() == null }
        assertTrue(onSale())
    }
}
