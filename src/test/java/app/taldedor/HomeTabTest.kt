/*
 * Checks the home tab's four theme tabs and its five-ad banner, then taps each ad through
 * HomeTestBase.clickAd. Ad 0 opens the in-app web page, and ad 1 starts a chooser wrapping an
 * ACTION_VIEW intent. Ads 2 and 3 switch to the mall and user tabs, and ad 4, when logged in, sets
 * Navigator's chat target and user.
 */
package app.taldedor

import android.content.Intent
import androidx.core.view.isVisible
import app.util.Navigator
import com.lanlalor.nft.R
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home tab's themes and banner, and where a banner ad leads. */
class HomeTabTest : HomeTestBase() {

    @Test
    fun homeShowsThemesAsTabsAndTheBanner() {
        launchHome()
        val tabs = homeBinding().tabCategory
        assertEquals(listOf("数字藏品", "发售日历", "精选", "合成"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val banner = homeBinding().homeHeader.bannerTop
        assertTrue(banner.isVisible)
        // realCount counts the ads themselves, while the adapter's itemCount may include extra
        // positions, which is why clickAd maps positions through getRealPosition.
        assertEquals(5, (banner.adapter as BannerAdapter<*, *>).realCount)
    }

    @Test
    fun webAdOpensItsPageAndBrowserAdTheBrowser() {
        launchHome()
        clickAd(0)
        val web = webPage(R.id.webFragment)
        assertEquals("https://h5.example/index.html#/activity/spring", loadedUrl(web))

        navController().popBackStack()
        waitUntil { mainFragment() != null }
        clickAd(1)
        // The browser ad leaves the app, so the started activity is read from the activity's
        // shadow instead of a navigation destination.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val browse = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://www.example.com/news", browse.dataString)
    }

    @Test
    fun tabAdsSelectTheMallAndUserTabs() {
        launchHome()
        clickAd(2)
        waitUntil { currentTab()?.javaClass?.simpleName == "NftMallFragment2" }
        // The test returns to tab 0 first, since the banner lives on the home tab.
        clickTab(0)
        clickAd(3)
        waitUntil { currentTab()?.javaClass?.simpleName == "UserFragment" }
    }

    @Test
    fun chatAdOpensTheCustomerServiceChat() {
        launchHome(login = true)
        clickAd(4)
        assertEquals("service-1", Navigator.chatTarget)
        assertEquals(MOBILE, Navigator.chatUser?.mobile)
    }
}
