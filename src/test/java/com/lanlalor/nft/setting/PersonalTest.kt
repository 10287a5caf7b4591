/*
 * Changes profile fields from the personal page: the nickname, the invite code, the avatar and the
 * mobile number. Each field opens a dialog that the page hosts; AccountTestBase.dialog returns it
 * before its view exists, so every wait also checks the view. The avatar goes through the picture
 * sheet and a gallery pick, then an upload, whose stored path is checked on the server. The mobile
 * change passes a prompt, a code check for the old number and a code for the new one, and signs
 * the user out.
 */
package com.lanlalor.nft.setting

import android.widget.EditText
import app.binding2.DialogBindInviteCodeBinding
import app.binding2.DialogBindMobileBinding
import app.binding2.DialogChangeNickNameBinding
import app.binding2.DialogPromptUpdateUserBinding
import app.binding2.VerifyCaptchaBinding
import app.dialog3.BindInviteCodeDialog
import app.dialog3.BindMobileDialog
import app.dialog3.ChangeNickNameDialog
import app.dialog3.UpdateUserPromptDialog
import app.dialog3.VerifyCaptchaDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test

class PersonalTest : AccountTestBase() {

    /**
     * Casts without a check, so it is used only while the personal page is current.
     */
    private fun personal() = currentFragment() as PersonalFragment

    @Test
    fun nicknameInviteCodeAndAvatar() {
        val binding = openPersonal()
        binding.nicknameEntry.performClick()
        waitUntil { dialog(personal(), ChangeNickNameDialog.TAG)?.view != null }
        DialogChangeNickNameBinding.bind(dialog(personal(), ChangeNickNameDialog.TAG)!!.requireView()).apply {
            etNickName.setText("新昵称")
            btnOk.performClick()
        }
        // The page shows the new nickname once the change comes back, hence the wait.
        waitUntil { binding.nicknameText.text.toString() == "新昵称" }

        binding.inviteCodeParent.performClick()
        waitUntil { dialog(personal(), BindInviteCodeDialog.TAG)?.view != null }
        DialogBindInviteCodeBinding.bind(dialog(personal(), BindInviteCodeDialog.TAG)!!.requireView()).apply {
            nickNameInput.setText("INV20002")
            confirmButton.performClick()
        }
        waitUntil { binding.inviteCodeText.text.toString() == "INV20002" }

        binding.avatarEntry.performClick()
        pickPictureFromGallery()
        // The upload takes longer than the other steps, so this wait gets a larger limit, ending
        // when the stored avatar path contains "/img/headUrl/".
        waitUntil(20_000) { app.getDataManager().dataSource.getUserInfo()?.avatar?.contains("/img/headUrl/") == true }
        val avatar = app.getDataManager().dataSource.getUserInfo()!!.avatar!!
        // The server's path is built from the last segment of the stored avatar, so the file the
        // server saved and the avatar the app keeps are the same.
        assertNotNull(server.uploaded("/mediabucketprod/img/headUrl/" + avatar.substringAfterLast('/')))
    }

    @Test
    fun mobileChangeAfterTheLastChangeCheckAndTheOldNumbersCode() {
        val binding = openPersonal()
        binding.mobileEntry.performClick()
        waitUntil { dialog(personal(), UpdateUserPromptDialog.TAG)?.view != null }
        DialogPromptUpdateUserBinding.bind(dialog(personal(), UpdateUserPromptDialog.TAG)!!.requireView()).okButton.performClick()

        waitUntil { dialog(personal(), VerifyCaptchaDialog.TAG)?.view != null }
        val captcha = VerifyCaptchaBinding.bind(dialog(personal(), VerifyCaptchaDialog.TAG)!!.requireView())
        // The first OK tap comes before any code is typed; the send-code button then turns
        // disabled, which the test waits for before typing the code.
        captcha.btnOk.performClick()
        waitUntil { !captcha.btnSendCode.isEnabled }
        (captcha.passwordView.getChildAt(0) as EditText).setText(SMS_CODE)
        captcha.btnOk.performClick()

        waitUntil { dialog(personal(), BindMobileDialog.TAG)?.view != null }
        DialogBindMobileBinding.bind(dialog(personal(), BindMobileDialog.TAG)!!.requireView()).apply {
            etMobile.setText("13900000000")
            butSendCode.performClick()
            // Typing the code only after the send button is disabled means the code request for
            // the new number has gone out.
            waitUntil { !butSendCode.isEnabled }
            etCaptcha.setText(SMS_CODE)
            btnOk.performClick()
        }
        // A changed number signs the user out, back on the first tab.
        waitUntil { mainFragment() != null && !app.getDataManager().dataSource.isLoggedIn() }
        // The server got the new number as the "mobile" change, and the user stays signed out.
        assertEquals("13900000000", server.userChange("mobile"))
        assertFalse(app.getDataManager().dataSource.isLoggedIn())
    }
}
