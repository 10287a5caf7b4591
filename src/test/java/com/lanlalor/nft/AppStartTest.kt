/*
 * Drives AppActivity through Robolectric from its launch, with AppTestBase pumping the main looper
 * until each awaited state appears and the StubServer answering every request. Tests that need a
 * particular server state set it up first, such as expired sessions or a newer APK. They then
 * check the splash and privacy consent, which tabs need a login, deep links at launch and later,
 * session expiry, the update download and install, push-click routing, and a PNG of the main
 * screen. Each test begins logged out, because AppTestBase clears the stored login before it.
 */
package com.lanlalor.nft

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.update.UpdateVersionDialog
import app.usercenter.UserFragment
import com.lanlalor.nft.splash.SplashFragment
import com.lanlalor.nft.version.ApkDownloadService
import com.lanlalor.nft.web.WebFragment
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tabs.ExploreFragment
import ui.fragment.WebViewFragment
import java.io.File
import java.time.Duration

/** The start's jobs, from AppActivity against the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTestBase() {

    /**
     * The five tab views, in the same order clickTab indexes them, so a list of five VISIBLE
     * values means the start hid none.
     */
    private fun tabVisibility() = mainBinding().let { listOf(it.homeTab, it.mallTab, it.hatchTab, it.collectTab, it.userTab) }
        .map { it.visibility }

    @Test
    fun firstLaunchAsksConsentThenShowsTheTabs() {
        // With firstLaunch set, launch skips its toggle store reset; on the other launches that
        // reset comes before the activity and no privacy dialog appears, as the next test checks.
        launch(firstLaunch = true)
        waitUntil { privacyDialog() != null }
        assertTrue(currentFragment() is SplashFragment)
        privacyDialog()!!.requireView().findViewById<View>(R.id.but_ok).performClick()
        // currentTab stays null until MainFragment is current and its pager has pages, so this
        // waits out the whole move from splash to main.
        waitUntil { currentTab() != null }
        assertEquals(List(5) { View.VISIBLE }, tabVisibility())
        assertTrue(currentTab() is ExploreFragment)
    }

    @Test
    fun laterLaunchPassesTheSplashWithoutConsent() {
        launch()
        // After 500 ms of looper clock the splash is still current and has added no consent
        // dialog; waitUntil then lets it move on to Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(currentFragment() is SplashFragment)
        assertNull(privacyDialog())
        waitUntil { currentTab() is ExploreFragment }
    }

    @Test
    fun hatchTabAsksLoginWhenLoggedOut() {
        launchMain()
        assertEquals(List(5) { View.VISIBLE }, tabVisibility())
        // Index 2 is Hatch: logged out, the tap leads to the mobile login destination instead of a
        // tab page.
        clickTab(2)
        waitUntil { navController().currentDestination?.id == R.id.fragmentLoginMobile }
    }

    @Test
    fun hatchTabShowsTheHatchPageWhenLoggedIn() {
        launchMain(login = true)
        assertEquals(List(5) { View.VISIBLE }, tabVisibility())
        clickTab(2)
        waitUntil { currentTab() is WebViewFragment }
        // The URL stays null until the web view starts loading; the expected address is the web
        // base, set to baseUrl before each test, plus the hatch page's hash route.
        waitUntil { (currentTab() as WebViewFragment).getWebView().url != null }
        assertEquals("$baseUrl/index.html#/pages/home/incubation", (currentTab() as WebViewFragment).getWebView().url)
    }

    @Test
    fun deepLinkOpensTheWebPage() {
        launchMain()
        // A link to a page off the app's own web site opens nothing.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nftapp://com.lanlalor.ntf?url=" + Uri.encode("https://elsewhere.example/"))))
        // newIntent hands the link to the running activity; once the queued work has run, the main
        // screen must still be current.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mainFragment() != null)
        val url = "$baseUrl/index.html#/help/activityList"
        // Encoding keeps the url's own slashes and # inside the query value; an address under
        // baseUrl opens WebFragment on exactly that url.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nftapp://com.lanlalor.ntf?url=" + Uri.encode(url))))
        waitUntil { (currentFragment() as? WebFragment)?.getWebView()?.url != null }
        assertEquals(url, (currentFragment() as WebFragment).getWebView().url)
    }

    @Test
    fun aLaunchDeepLinkOpensItsPageOnce() {
        val url = "$baseUrl/index.html#/help/activityList"
        launch(intent = Intent(Intent.ACTION_VIEW, Uri.parse("nftapp://com.lanlalor.ntf?url=" + Uri.encode(url))))
        waitUntil { currentFragment() is WebFragment }
        navController().popBackStack()
        waitUntil { mainFragment() != null }
        // Pausing and resuming must not act on the launch link again: after a further second of
        // looper time the main screen is still current.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(mainFragment() != null)
    }

    @Test
    fun expiredSessionToastsLogsOutAndReturnsHome() {
        launchMain(login = true)
        server.expireSessions()
        // The server now treats existing sessions as expired, and opening the User tab (index 4)
        // makes a request that reports it.
        clickTab(4)
        waitUntil { toastText() != null }
        assertEquals(app.getString(R.string.prompt_login_expired), toastText())
        // Both parts of the logout are awaited together: the Home tab shown again and the local
        // store cleared.
        waitUntil { currentTab() is ExploreFragment && app.getDataManager().dataSource.getLocalStore() == null }
        assertFalse(app.getDataManager().dataSource.isLoggedIn())
        assertEquals(listOf(true, false), mainBinding().let { listOf(it.homeTab.isSelected, it.userTab.isSelected) })
    }

    @Test
    fun newerVersionOpensTheUpdateDialogDownloadsAndInstalls() {
        // The server now offers a newer version, which the main screen turns into
        // UpdateVersionDialog showing 1.4.0.
        server.publishNewerApk()
        shadowOf(ApplicationProvider.getApplicationContext<AppApplication>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launchMain()
        waitUntil { updateDialog() != null }
        val dialog = updateDialog()!!.requireView()
        assertEquals("1.4.0", dialog.findViewById<android.widget.TextView>(R.id.tv_version).text.toString())
        dialog.findViewById<View>(R.id.btn_update).performClick()
        // peek leaves the intent queued; nextStartedService below then takes it.
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        // The service the dialog started and bound: run it as Android would.
        val started = shadowOf(app).nextStartedService
        // Robolectric records started services without running them, so the service is built from
        // the same intent, created and given a start command with flags 0 and start id 1.
        val service = Robolectric.buildService(ApkDownloadService::class.java, started).create().startCommand(0, 1).get()
        // single() requires exactly one bound connection, the dialog's; it receives the service's
        // binder as on a real connect.
        shadowOf(app).boundServiceConnections.single().onServiceConnected(null, service.onBind(started))
        // The APK MIME type marks the install intent started once the download is done.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        assertTrue(File(app.externalCacheDir, "nft-14.apk").isFile)
    }

    @Test
    fun pushClickOpensItsTarget() {
        launchMain()
        val message = UMessage().apply { extra = mapOf("jumpType" to "8", "jumpValue" to "{}") }
        PushAgent.getInstance(activity).notificationClickHandler.launchApp(activity, message)
        waitUntil { currentTab() is UserFragment }
    }

    private fun updateDialog() =
        mainFragment()?.childFragmentManager?.findFragmentByTag("UpdateVersionDialog") as? UpdateVersionDialog

    /** The start command's screenshot: the main screen with its tabs and the Home content, as a PNG. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun mainScreenScreenshot() {
        launchMain()
        // The Home tab's lists filled from the stand-in.
        waitUntil { views(currentTab()!!.requireView()).any { it is RecyclerView && it.childCount > 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        // GraphicsMode NATIVE makes draw render real pixels, and the qualifiers fix the window at
        // 360 by 740 dp.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/main.png").absoluteFile
        png.parentFile.mkdirs()
        // The quality argument is ignored for PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot of the main screen: $png")
    }
}
