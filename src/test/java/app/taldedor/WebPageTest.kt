/*
 * Drives web pages opened from the home tab by feeding app links to the page's WebViewClient
 * through HomeTestBase.pageRequests, as the page itself would navigate to them. The cases cover
 * setting the toolbar title and going back, and the windowApp call, which hands the login token
 * only to a page under baseUrl. They also cover an Alipay payment callback, a jump to the mall tab
 * and logging out.
 */
package app.taldedor

import app.nav.directions.MainNavDirections
import com.lanlalor.nft.R
import com.lanlalor.nft.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A web page from the home tab, its title and back, and the page's calls into the app. */
class WebPageTest : HomeTestBase() {

    @Test
    fun webPageLoadsTitlesAndGoesBack() {
        launchHome()
        clickAd(0)
        val web = webPage(R.id.webFragment)
        assertEquals("https://h5.example/index.html#/activity/spring", loadedUrl(web))
        // The json parameter becomes the toolbar's title, and texts collects the strings the
        // toolbar holds.
        assertTrue(pageRequests(web, "nftapp://com.lanlalor.ntf.modifyHeaderTitle?json=春季活动"))
        assertTrue("春季活动" in texts(currentFragment()!!.requireView().findViewById(R.id.tool_bar)))

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { mainFragment() != null }
    }

    @Test
    fun pageCallsReachTheApp() {
        launchHome(login = true)
        clickAd(0)
        // The ad's page is not on the app's own web site, so it gets no login tokens.
        pageRequests(webPage(R.id.webFragment), "nftapp://com.lanlalor.ntf.windowApp")
        // The ad's page keeps its own URL, so no javascript call carrying the token was loaded
        // into it.
        assertEquals("https://h5.example/index.html#/activity/spring", loadedUrl(webPage(R.id.webFragment)))
        val ownPage = "$baseUrl/index.html#/help/activityList"
        navController().navigate(MainNavDirections.toWebFragment(ownPage))
        // The page is identified by the WebFragment's own URL, because the previous web page had
        // the same destination id.
        waitUntil { (currentFragment() as? WebFragment)?.getWebView()?.url == ownPage }
        val web = webPage(R.id.webFragment)

        pageRequests(web, "nftapp://com.lanlalor.ntf.windowApp")
        val token = app.getDataManager().dataSource.getLocalStore()!!.token!!
        // On a page under baseUrl, windowApp answers by loading a windowIosApp javascript call
        // whose arguments include the stored token.
        assertTrue(loadedUrl(web)!!.startsWith("javascript:windowIosApp(") && token in loadedUrl(web)!!)

        pageRequests(web, "nftapp://com.lanlalor.ntf.alipay_payment?json=" + android.net.Uri.encode("{\"id\":\"o1\",\"pay\":\"order-info\"}"))
        // After the payment call, the app loads the orderStatusBy javascript call into the page.
        waitUntil { loadedUrl(web) == "javascript:orderStatusBy()" }

        // Argument 8 leads to the mall tab, as the wait below checks.
        pageRequests(web, "nftapp://com.lanlalor.ntf.pushToAppController?json=8")
        waitUntil { currentTab()?.javaClass?.simpleName == "NftMallFragment2" }
    }

    @Test
    fun pageLogsOutAndTheAppReturnsToTheMainScreen() {
        launchHome(login = true)
        clickAd(0)
        pageRequests(webPage(R.id.webFragment), "nftapp://com.lanlalor.ntf.nftLogoutMethod")
        // Logout must both clear the login and bring back the main screen, so the two are awaited
        // together.
        waitUntil { !app.getDataManager().dataSource.isLoggedIn() && mainFragment() != null }
    }
}
