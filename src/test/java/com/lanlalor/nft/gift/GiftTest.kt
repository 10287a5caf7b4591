/*
 * Drives three gift flows against the StubServer, finding dialogs with GiftTestBase's dialog(host,
 * tag) and waiting until it returns non-null. Giving an NFT passes a recipient check, the operate
 * password dialog and the confirm dialog, and ends on the records page. The records page lists a
 * different number of records per tab and copies a chain address. A received gift is offered by a
 * dialog on the main screen and is not offered again after a new launch once it has been accepted.
 */
package com.lanlalor.nft.gift

import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding2.DialogGiftConfirmBinding
import app.binding2.DialogVerifyOperatePwdBinding
import app.binding2.FragmentGardaNorBinding
import app.binding2.FragmentGiftBinding
import app.binding2.FragmentGiftFinishedBinding
import app.binding2.DialogGiftReceiveBinding
import app.gift.ui.ReceivedGiftAdapter
import androidx.recyclerview.widget.RecyclerView
import app.nav.directions.MainNavDirections
import app.pager.MainViewModel
import app.viewmodel.DataFactory
import com.lanlalor.nft.R
import com.lanlalor.nft.gift.record.GardaNorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class GiftTest : GiftTestBase() {

    @Test
    fun giftsAnNftToAUserFoundByMobile() {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toGiftNav(id = "n1001", bindingId = "m1001"))
        waitUntil { currentFragment() is GiftFragment && shows("星河守护者 #0023") }
        val page = DataBindingUtil.findBinding<FragmentGiftBinding>(currentFragment()!!.requireView())!!
        // Fills in the recipient and taps the title, which brings up the operate password dialog,
        // then enters the password; both recipients below go through this.
        fun giveTo(recipient: String) {
            page.etInput.setText(recipient)
            page.tvTitle.performClick()
            waitUntil { dialog(currentFragment(), "VerifyOperatePwdDialog") != null }
            DialogVerifyOperatePwdBinding.bind(dialog(currentFragment(), "VerifyOperatePwdDialog")!!.requireView()).run {
                passwordView.type("123456")
                btnOk.performClick()
            }
        }
        giveTo("13800000009")
        waitUntil { toastText() == "用户不存在" }
        // An unknown mobile ends with the server's error toast and no confirm dialog.
        assertNull(dialog(currentFragment(), "GiftConfirmDialog"))

        giveTo("13900000000")
        waitUntil { dialog(currentFragment(), "GiftConfirmDialog") != null }
        DialogGiftConfirmBinding.bind(dialog(currentFragment(), "GiftConfirmDialog")!!.requireView()).run {
            // The confirm dialog shows the recipient that was found: the mobile as typed and the
            // chain address the server gave for it.
            assertEquals("13900000000", txtMobile.text.toString())
            assertEquals("0x7a3f9c2e41b8d05e6c1f4a2b9d8e7c6b5a4f3e21", txtAddress.text.toString())
            butCheck.isChecked = true
            butOk.performClick()
        }

        waitUntil { currentFragment() is GiftFinishedFragment }
        FragmentGiftFinishedBinding.bind(currentFragment()!!.requireView()).checkRecordButton.performClick()
        waitUntil { currentFragment() is GardaNorFragment && shows("0x7a3f9c2e41b8d05e6c1f4a2b9d8e7c6b5a4f3e21") }
    }

    /** The view model the app's screens share, as the shown app holds it. */
    private fun mainViewModel(): MainViewModel = ViewModelProvider(navController().getBackStackEntry(R.id.app_navigation), DataFactory(app))[MainViewModel::class.java]

    /** How many records the shown tab lists. */
    private fun shownRecords(): Int =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_list && it.isShown }.adapter!!.itemCount

    @Test
    fun giftRecordsShowAllSentAndReceivedAndCopyAnAddress() {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toGiftNav(toRecord = true))
        // Waits for the name and the count together. shownRecords counts the adapter's items, so
        // the first tab has two records and tabs 1 and 2 have one each.
        waitUntil { currentFragment() is GardaNorFragment && shows("月影灵狐 #0107") && shownRecords() == 2 }
        val tabs = FragmentGardaNorBinding.bind(currentFragment()!!.requireView())

        tabs.viewPager.currentItem = 1
        waitUntil { shows("赤焰麒麟 #0042") && shownRecords() == 1 }

        tabs.viewPager.currentItem = 2
        waitUntil { shows("月影灵狐 #0107") && shownRecords() == 1 }
        // Tapping the shown chain address copies it to the clipboard and raises the copy toast.
        views(activity.window.decorView).first { it.id == R.id.txt_blockchain && it.isShown }.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("0x9b2d4f6a8c0e1f3a5b7d9c2e4f6a8b0c1d3e5f7a", clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitUntil { toastText() == app.getString(R.string.prompt_copy_nft_addr_success) }
    }

    @Test
    fun receivedGiftIsShownUntilReceived() {
        // The server now holds a gift for the user, which the main screen offers once it starts.
        server.giveGiftToUser()
        launchMain(login = true)
        waitUntil { dialog(mainFragment(), "ReceiveGiftDialog") != null }
        val reminder = DialogGiftReceiveBinding.bind(dialog(mainFragment(), "ReceiveGiftDialog")!!.requireView())
        waitUntil { (reminder.viewPager.adapter as? ReceivedGiftAdapter)?.data?.singleOrNull()?.giverName == "藏友小林" }
        reminder.butReceive.performClick()
        // The dialog closes before the receipt is answered; the app is closed only once it has been.
        val shown = mainViewModel()
        // mainViewModel is scoped to the app_navigation back stack entry, so it is the model the
        // screens update; hasGift turning false shows the receipt was answered.
        waitUntil { mainFragment()!!.childFragmentManager.findFragmentByTag("ReceiveGiftDialog") == null && shown.giftResult.value?.data?.hasGift == false }

        // closeActivity also waits until the server has been quiet, so no request from the closed
        // screen is still pending.
        closeActivity()
        // The login from the first launch remains, because nothing clears it within one test;
        // login = false only skips logging in again.
        launchMain(login = false)
        val check = mainViewModel()
        // The new activity has its own back stack, so this view model is new and its result comes
        // from this start.
        waitUntil { check.giftResult.value != null }
        assertFalse(check.giftResult.value!!.data!!.hasGift)
        assertNull(mainFragment()!!.childFragmentManager.findFragmentByTag("ReceiveGiftDialog"))
    }
}
