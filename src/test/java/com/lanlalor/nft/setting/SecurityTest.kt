/*
 * Takes the security page from unverified to verified: it opens the page from the settings, checks
 * the title before verification, fills the real-name dialog with an ID photo picked from the
 * gallery, a name and an ID number, and submits. It then checks the success toast, the changed
 * title and the ID number the server received, and that the other entry opens the operate-password
 * page.
 */
package com.lanlalor.nft.setting

import androidx.databinding.DataBindingUtil
import app.binding2.SettingSecurityBinding
import app.binding2.VerifyIdentityDialogBinding
import app.nav.directions.MainNavDirections
import app.binding2.FragmentSettingBinding
import com.lanlalor.nft.R
import org.junit.Assert.assertEquals
import org.junit.Test

class SecurityTest : AccountTestBase() {

    @Test
    fun realNameVerificationWithIdPhotoAndOperatePasswordEntry() {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toSettingNavigation())
        waitUntil { currentFragment() is SettingFragment }
        // secondLayout is the settings row that opens the security page.
        DataBindingUtil.getBinding<FragmentSettingBinding>(currentFragment()!!.requireView())!!.secondLayout.performClick()
        waitUntil { currentFragment() is SecurityFragment }
        val security = currentFragment() as SecurityFragment
        val binding = DataBindingUtil.getBinding<SettingSecurityBinding>(security.requireView())!!
        assertEquals(app.getString(R.string.title_setting_go_auth), binding.title.text.toString())

        binding.header.performClick()
        waitUntil { dialog(security, "VerifyRealIdentityDialog")?.view != null }
        val verify = VerifyIdentityDialogBinding.bind(dialog(security, "VerifyRealIdentityDialog")!!.requireView())
        verify.faceImage.performClick()
        pickPictureFromGallery()
        // The face image gets a drawable only after the picked file is loaded, so the form is
        // filled after that.
        waitUntil { verify.faceImage.drawable != null }
        verify.nameEdit.setText("张三")
        verify.idNumEdit.setText("110101199003071234")
        verify.okButton.performClick()
        waitUntil { toastText() == app.getString(R.string.prompt_setting_auth_success) }
        // The title changes to the verified text after the toast, so it gets its own wait.
        waitUntil { binding.title.text.toString() == app.getString(R.string.title_setting_authed) }
        assertEquals("110101199003071234", server.userChange("idCard"))

        binding.container.performClick()
        // The check is on the navigation destination, not on a fragment class, which is enough to
        // show the entry leads there.
        waitUntil { navController().currentDestination?.id == R.id.operatePwdFragment }
    }
}
