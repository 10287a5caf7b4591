/*
 * Opens the mobile login page from the main screen and drives its data binding: the mobile input,
 * the captcha shown in a web view, the SMS code, the agreement checkbox and the login button. A
 * successful login is checked through the stored login state and the push alias, and bad input
 * through the toasts it raises.
 */
package com.lanlalor.nft.account

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding2.FragmentLoginMobileBinding
import app.nav.directions.MainNavDirections
import app.remote.api.ApiService
import app.util.UmengManager
import com.lanlalor.nft.R
import com.lanlalor.nft.setting.AccountTestBase
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LoginTest : AccountTestBase() {

    private fun openLogin(): FragmentLoginMobileBinding {
        launchMain()
        navController().navigate(MainNavDirections.toLoginNavigation())
        waitUntil { currentFragment() is FragmentLoginMobile }
        // The page uses a data binding layout, so its binding is read back from the root view.
        return DataBindingUtil.getBinding(currentFragment()!!.requireView())!!
    }

    @Test
    fun loginByMobileWithCaptchaAndSmsCode() {
        val binding = openLogin()
        binding.etMobile.setText(MOBILE)
        binding.butSendCode.performClick()
        // Sending a code with a mobile filled in first shows the captcha page in the web view.
        assertEquals(View.VISIBLE, binding.webView.visibility)
        assertEquals(ApiService.verificationImageUrl, binding.webView.url)
        // The captcha page answers by loading its success address, as it does in the web view.
        val success = Uri.parse("https://com.lanlalor.ntf.validation_success/?json=" +
            Uri.encode("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}"))
        // The request is a lambda that supplies only the URL; true means the client handled the
        // load itself, and it then hides the web view and the send button turns disabled.
        assertTrue(binding.webView.webViewClient.shouldOverrideUrlLoading(binding.webView) { success })
        assertEquals(View.INVISIBLE, binding.webView.visibility)
        waitUntil { !binding.butSendCode.isEnabled }
        binding.etCaptcha.setText(SMS_CODE)
        binding.checkboxAgreement.isChecked = true
        binding.butLogin.performClick()

        waitUntil { mainFragment() != null }
        // A successful login returns to the main screen on its first page.
        assertEquals(0, mainBinding().viewPager.currentItem)
        assertTrue(app.getDataManager().dataSource.isLoggedIn())
        // Once logged in, the push library holds "10001" as the alias of ALIAS_TYPE.
        assertEquals("10001", PushAgent.getInstance(app).getAlias(UmengManager.ALIAS_TYPE))
    }

    @Test
    fun refusesBadMobileAndEmptyCode() {
        val binding = openLogin()
        binding.checkboxAgreement.isChecked = true
        binding.etMobile.setText("1380000")
        binding.butLogin.performClick()
        waitUntil { toastText() == app.getString(R.string.prompt_mobile_input_error) }

        binding.etMobile.setText(MOBILE)
        // The login button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.butLogin.performClick()
        // With a valid mobile but no code, the page stays current and the user stays logged out.
        waitUntil { toastText() == app.getString(R.string.prompt_login_sms_code) }
        assertTrue(currentFragment() is FragmentLoginMobile)
        assertFalse(app.getDataManager().dataSource.isLoggedIn())
    }
}
