package com.lanlalor.nft

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding2.FragmentMainBinding
import app.config.AppConfig
import com.lanlalor.nft.main.MainFragment
import com.melnorel.dxrepository.data.network.request.LoginReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import ui.PrivacyPolicyDialog
import java.io.File
import java.time.Duration

/**
 * Base of the app's tests from its start: one stand-in API server (stubs/server) for the test JVM,
 * started on a free port before the application is created, with nft.api.base and nft.web.base
 * pointed at it; [launchMain] logs in if asked (through the app's own account repository),
 * launches AppActivity, passes the splash (accepting the privacy policy on a first launch) and
 * returns the activity with the main screen shown.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        const val MOBILE = "13800000000"
        const val SMS_CODE = "123456"

        lateinit var server: StubServer
        lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            if (::server.isInitialized) return
            server = StubServer(File(System.getProperty("nft.stub.data", "stubs/server/data")))
            baseUrl = server.start(0)
            System.setProperty("nft.api.base", baseUrl)
            System.setProperty("nft.web.base", baseUrl)
        }
    }

    lateinit var controller: ActivityController<AppActivity>
    val activity: AppActivity get() = controller.get()
    val app: AppApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun pointAtStandIn() {
        server.reset()
        System.setProperty("nft.api.base", baseUrl)
        System.setProperty("nft.web.base", baseUrl)
        System.setProperty("nft.oss.endpoint", baseUrl)
        // A test without this base may have created the application first in this sandbox.
        if (AppConfig.BASE_URL != baseUrl) AppConfig.setup(baseUrl, baseUrl, AppConfig.dbName(), AppConfig.FOLDER_NAME)
        // Each test starts as a fresh install: the login an earlier test left in the process-wide
        // database is cleared, and MainFragment's static flags are reset.
        val account = app.getDataManager().dataSource
        runBlocking { account.clearLoginInfo() }
        waitUntil { account.getLocalStore() == null && account.getUserInfo() == null }
        MainFragment.resetTabFragments = true
        MainFragment.pendingTabIndex = -1
        MainFragment.pendingSwipe = false
    }

    @After
    fun closeActivity() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // The closed screen's requests still in flight answer before the next test's login: the
        // database is shared, and an expiry they report would log that test out.
        val end = System.currentTimeMillis() + 3_000
        while (server.quietMillis() < 300 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Logs in as the stand-in's user through AccountRepository.login, as the login page does. */
    fun logIn() {
        runBlocking { app.getDataManager().dataSource.login(LoginReq(MOBILE, SMS_CODE)) }
        waitUntil { app.getDataManager().dataSource.getUserInfo() != null }
    }

    /**
     * Launches AppActivity (with [intent] if given) and waits for the main screen. A first launch
     * shows the privacy policy, which is accepted; otherwise the launch is a later one.
     */
    fun launchMain(login: Boolean = false, firstLaunch: Boolean = false, intent: Intent? = null): AppActivity {
        launch(login, firstLaunch, intent)
        if (firstLaunch) {
            waitUntil { privacyDialog() != null }
            privacyDialog()!!.requireView().findViewById<android.view.View>(R.id.but_ok).performClick()
        }
        waitUntil { mainFragment() != null && currentTab() != null }
        return activity
    }

    /** Launches AppActivity and returns it on the splash, before any wait. */
    fun launch(login: Boolean = false, firstLaunch: Boolean = false, intent: Intent? = null): AppActivity {
        if (login) logIn()
        if (!firstLaunch) runBlocking { app.getDataManager().toggleStore.reset() }
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        return activity
    }

    fun navController(): NavController = navHost().navController

    fun navHost(): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /** The fragment of the current destination (the last one added to the nav host). */
    fun currentFragment(): Fragment? = navHost().childFragmentManager.fragments.lastOrNull()

    fun mainFragment(): MainFragment? = currentFragment() as? MainFragment

    fun mainBinding(): FragmentMainBinding = FragmentMainBinding.bind(mainFragment()!!.requireView())

    /** The page the main screen's tab pager shows. */
    fun currentTab(): Fragment? {
        val main = mainFragment() ?: return null
        val pager = mainBinding().viewPager
        val adapter = pager.adapter as? FragmentStateAdapter ?: return null
        if (adapter.itemCount == 0) return null
        return main.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pager.currentItem))
    }

    /** Taps tab [index] of the main screen (0 Home, 1 Mall, 2 Hatch, 3 Collect, 4 User). */
    fun clickTab(index: Int) {
        val tabs = mainBinding()
        listOf(tabs.homeTab, tabs.mallTab, tabs.hatchTab, tabs.collectTab, tabs.userTab)[index].performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a shown view of the activity's window reads [text]. */
    fun shows(text: String): Boolean = views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The dialog [host] shows under [tag], once its view is there. */
    fun shownDialog(host: Fragment, tag: String): DialogFragment {
        waitUntil { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** The system recreates the activity (as on rotation): the page stays and its dialog [tag] closes. */
    fun recreateClosesDialog(tag: String) {
        val page = currentFragment()!!.javaClass
        controller.recreate()
        waitUntil { page.isInstance(currentFragment()) && currentFragment()!!.childFragmentManager.findFragmentByTag(tag) == null }
    }

    /** Every text shown under [view], in layout order. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    fun privacyDialog(): DialogFragment? =
        currentFragment()?.childFragmentManager?.findFragmentByTag(PrivacyPolicyDialog.TAG) as? DialogFragment

    /** Runs the main looper (its clock moving on) until [done] holds, or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }
}
