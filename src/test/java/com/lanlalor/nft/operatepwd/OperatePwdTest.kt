/*
 * Drives the operate-password change through the UI, from the operate-password page to the verify
 * dialog and on to the two new-password inputs. verifyWith logs in, opens the page, taps update,
 * accepts the prompt, chooses to update by password and types the old password. Each dialog
 * appears after its click is handled, so every step first waits for the next dialog by its tag;
 * GiftTestBase.dialog returns a dialog only once its view exists, so the requireView that follows
 * finds one. One test changes the password after a mismatched second input; the other gives a
 * wrong old password.
 */
package com.lanlalor.nft.operatepwd

import app.binding2.DialogPromptUpdateUserBinding
import app.binding2.DialogSelectUpdateOpTypeBinding
import app.binding2.DialogVerifyOperatePwdBinding
import app.binding2.FragmentFirstInputOpBinding
import app.binding2.FragmentOperatePwdBinding
import app.binding2.FragmentSecondInputOpBinding
import app.nav.directions.MainNavDirections
import com.lanlalor.nft.R
import com.lanlalor.nft.gift.GiftTestBase
import com.lanlalor.nft.main.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class OperatePwdTest : GiftTestBase() {

    /** Opens the operate-password page and verifies the current password with [pwd]. */
    private fun verifyWith(pwd: String) {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toOperatePwdNavigation())
        val update = app.getString(R.string.action_update_op_password)
        // Waiting for the update label as well as the fragment means the page's view is built
        // before its binding is taken below.
        waitUntil { currentFragment() is OperatePwdFragment && shows(update) }
        FragmentOperatePwdBinding.bind(currentFragment()!!.requireView()).btnUpdate.performClick()
        waitUntil { dialog(currentFragment(), "UpdateUserPromptDialog") != null }
        DialogPromptUpdateUserBinding.bind(dialog(currentFragment(), "UpdateUserPromptDialog")!!.requireView()).okButton.performClick()
        waitUntil { dialog(currentFragment(), "SelectUpdateOpTypeDialog") != null }
        DialogSelectUpdateOpTypeBinding.bind(dialog(currentFragment(), "SelectUpdateOpTypeDialog")!!.requireView()).parentUpdateByPwd.performClick()
        waitUntil { dialog(currentFragment(), "VerifyOperatePwdDialog") != null }
        DialogVerifyOperatePwdBinding.bind(dialog(currentFragment(), "VerifyOperatePwdDialog")!!.requireView()).run {
            // type sets the whole string on the hidden field at once, so the cells get all six
            // digits in one change.
            passwordView.type(pwd)
            btnOk.performClick()
        }
    }

    @Test
    fun operatePasswordChangesAfterTheOldOneAndTwoMatchingInputs() {
        // The two tests differ only in the old password sent here: "123456" goes on to the first
        // input page and "111111" is refused.
        verifyWith("123456")
        waitUntil { currentFragment() is FirstInputOpFragment }
        FragmentFirstInputOpBinding.bind(currentFragment()!!.requireView()).passwordView.type("246810")
        waitUntil { currentFragment() is SecondInputOpFragment }
        val second = FragmentSecondInputOpBinding.bind(currentFragment()!!.requireView())

        // A second input that differs from the first gives the not-match toast and stays on the
        // second input page, which the next assertion checks.
        second.passwordView.type("246811")
        waitUntil { toastText() == app.getString(R.string.prompt_password_not_match) }
        assertTrue(currentFragment() is SecondInputOpFragment)

        second.passwordView.type("246810")
        // The matching second input ends the flow back on MainFragment with the toast.
        waitUntil { toastText() == "修改成功" && currentFragment() is MainFragment }
    }

    @Test
    fun wrongOperatePasswordIsRefused() {
        // A refused password leaves the user on OperatePwdFragment rather than moving to the first
        // input page.
        verifyWith("111111")
        waitUntil { toastText() == "操作密码错误" }
        assertTrue(currentFragment() is OperatePwdFragment)
    }
}
