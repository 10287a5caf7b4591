/*
 * Covers the settings page and the About page it opens: the agreement pages, which open in the web
 * page with their address as the "url" argument, the update check, the business link, clearing the
 * cache, and signing out. openSettings logs in, navigates to the settings and returns the page's
 * data binding. Signing out goes through a confirmation dialog and must clear the stored login,
 * the user info and the push alias. The last test starts clearing the cache and leaves for About
 * before it ends, to show the finishing toast still comes.
 */
package com.lanlalor.nft.setting

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding2.DialogNeedLoginBinding
import app.binding2.FragmentSettingAboutBinding
import app.binding2.FragmentSettingBinding
import app.dialog2.NeedLoginDialog
import app.nav.directions.MainNavDirections
import app.remote.api.ApiService
import app.util.UmengManager
import com.lanlalor.nft.R
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SettingsTest : AccountTestBase() {

    private fun openSettings(): FragmentSettingBinding {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toSettingNavigation())
        waitUntil { currentFragment() is SettingFragment }
        return DataBindingUtil.getBinding(currentFragment()!!.requireView())!!
    }

    @Test
    fun accountPageAboutAgreementsBusinessLinkAndUpdateCheck() {
        val settings = openSettings()
        settings.fourthLayout.performClick()
        waitUntil { navController().currentDestination?.id == R.id.webFragment }
        // The web page's address comes in the back stack entry's "url" argument, which is compared
        // with the ApiService constant.
        assertEquals(ApiService.userSetupUrl, navController().currentBackStackEntry!!.arguments!!.getString("url"))
        navController().popBackStack()

        waitUntil { currentFragment() is SettingFragment }
        // The settings view is rebuilt when the page returns from the back stack, so the binding
        // is taken again instead of reusing settings.
        DataBindingUtil.getBinding<FragmentSettingBinding>(currentFragment()!!.requireView())!!.firstLayout.performClick()
        waitUntil { currentFragment() is AboutFragment }
        val about = DataBindingUtil.getBinding<FragmentSettingAboutBinding>(currentFragment()!!.requireView())!!
        about.butUpdate.performClick()
        waitUntil { toastText() == "已经是最新版本" }
        // The business link comes with the link settings (until they arrive a tap does nothing):
        // opened in a browser the user chooses.
        waitUntil { about.butBusinessCooperation.performClick(); shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        // The link is wrapped in a chooser whose extra intent is a VIEW intent carrying the link,
        // so the user picks the browser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val browser = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://business.example/cooperation"), browser.data)
        about.butPrivacyAgreement.performClick()
        waitUntil { navController().currentDestination?.id == R.id.webFragment }
        assertEquals(ApiService.agreement7Url, navController().currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun clearCacheAndSignOutClearsTheStoredAccount() {
        val settings = openSettings()
        settings.thirdLayout.performClick()
        // Moving the main looper's clock on by two seconds runs the delayed work before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { toastText() == "清除成功" }

        settings.logoutButton.performClick()
        waitUntil { dialog(currentFragment(), NeedLoginDialog.TAG) != null }
        recreateClosesDialog(NeedLoginDialog.TAG)
        // After recreateClosesDialog the binding is fetched again from the current fragment's view
        // before the second tap on logout.
        DataBindingUtil.getBinding<FragmentSettingBinding>(currentFragment()!!.requireView())!!.logoutButton.performClick()
        waitUntil { dialog(currentFragment(), NeedLoginDialog.TAG) != null }
        DialogNeedLoginBinding.bind(dialog(currentFragment(), NeedLoginDialog.TAG)!!.requireView()).okButton.performClick()
        // Signing out is done when the local store is null; the asserts below then check the login
        // flag, the user info and the push alias.
        waitUntil { mainFragment() != null && app.getDataManager().dataSource.getLocalStore() == null }
        assertFalse(app.getDataManager().dataSource.isLoggedIn())
        assertNull(app.getDataManager().dataSource.getUserInfo())
        assertNull(PushAgent.getInstance(app).getAlias(UmengManager.ALIAS_TYPE))
    }

    @Test
    fun clearingTheCacheFinishesAfterOpeningAbout() {
        val settings = openSettings()
        // About is opened right after the clear starts, before the looper runs any of its delayed
        // work.
        settings.thirdLayout.performClick()
        settings.firstLayout.performClick()
        waitUntil { currentFragment() is AboutFragment }
        // The clock moves on only after About is shown, so the toast comes after the settings page
        // has been left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { toastText() == "清除成功" }
    }
}
