/*
 * Checks the four home theme pages, each opened through HomeTestBase.openTheme with the row count
 * it must reach. Theme products open the NFT web detail with its purchase notice, which survives
 * recreation, and the release calendar toggle swaps its icon and reloads its list. A featured item
 * opens its article page, and compound activities open their detail and record pages. After each
 * tap the test checks the destination's loaded URL or its arguments.
 */
package app.taldedor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.NftWebFragmentBinding
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.TaldeDorContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The release calendar, featured content, compound activities and a theme's products. */
class HomeListsTest : HomeTestBase() {

    @Test
    fun themeProductsOpenTheNftDetail() {
        launchHome()
        // Theme 0's page must list at least four products before row 0 is tapped.
        val page = openTheme(0, rows = 4)
        clickRow(list(page.requireView()), 0)
        val web = webPage(R.id.NftWebFragment)
        // The detail URL is built from baseUrl, with the product id n1 as a query parameter.
        assertEquals(baseUrl + "/index.html#/pages/goods/details?id=n1", loadedUrl(web))
        val binding = NftWebFragmentBinding.bind(currentFragment()!!.requireView())
        assertEquals("星河小龙", binding.titleText.text.toString())
        assertEquals("¥19.90", binding.priceText.text.toString())
        // The purchase notice shows over the first NFT detail until confirmed.
        val notice = { currentFragment()!!.childFragmentManager.findFragmentByTag("BuyNoticeDialog") as? DialogFragment }
        waitUntil { notice()?.dialog?.isShowing == true }
        // Recreated by the system (as on rotation), the notice still records its confirmation.
        controller.recreate()
        waitUntil { notice()?.dialog?.isShowing == true }
        notice()!!.requireView().findViewById<View>(R.id.but_ok).performClick()
        waitUntil { notice() == null }
        // Once the notice is confirmed, the toggle store's mode must become false; the flow's
        // first value is read afresh on each check.
        waitUntil { runBlocking { app.getDataManager().toggleStore.observeMode().first() } == false }
    }

    @Test
    fun releaseCalendarTogglesAndOpensAnNft() {
        launchHome()
        val page = openTheme(1, rows = 2)
        val toggle = page.requireView().findViewById<ImageView>(R.id.iv_tab)
        // The toggle starts on the no-release icon; tapping it switches the icon and reloads the
        // list to two rows.
        assertEquals(R.drawable.ic_home_no_release, shadowOf(toggle.drawable).createdFromResId)
        toggle.performClick()
        waitUntil { list(page.requireView()).adapter!!.itemCount == 2 }
        assertEquals(R.drawable.ic_home_release, shadowOf(toggle.drawable).createdFromResId)

        // Row 0 holds a nested rv_list of upcoming NFTs, and its first item opens NftWebFragment
        // with the nft argument.
        val upcoming = list(page.requireView()).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_list)
        clickRow(upcoming, 0)
        webPage(R.id.NftWebFragment)
        val nft = currentFragment()!!.requireArguments().getParcelable<TaldeDorContent>("nft")!!
        assertEquals("月影玉兔", nft.title)
    }

    @Test
    fun featuredItemOpensItsWebPage() {
        launchHome()
        // Theme 2 must show seven rows; row 0's title is checked before its article is opened.
        val page = openTheme(2, rows = 7)
        val row = list(page.requireView()).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("藏品上新速览", row.findViewById<TextView>(R.id.tv_title).text.toString())
        clickRow(list(page.requireView()), 0)
        assertEquals("https://h5.example/index.html#/article/a1", loadedUrl(webPage(R.id.webFragment)))
    }

    @Test
    fun compoundActivitiesAndTheirRecordPage() {
        launchHome()
        val page = openTheme(3, rows = 2)
        // The merge record button shows while the compound theme is selected.
        assertTrue(homeBinding().ivMergeRecord.isVisible)
        clickRow(list(page.requireView()), 0)
        assertEquals(baseUrl + "/index.html#/activity/synthetic/activityDetails?id=c1&spuId=p1", loadedUrl(webPage(R.id.webFragment)))

        navController().popBackStack()
        // After going back, the test waits until the main fragment is back and the button shows
        // again before tapping it.
        waitUntil { mainFragment() != null && homeBinding().ivMergeRecord.isVisible }
        homeBinding().ivMergeRecord.performClick()
        assertEquals(baseUrl + "/index.html#/activity/synthetic/compositionRecord", loadedUrl(webPage(R.id.webFragment)))
    }
}
