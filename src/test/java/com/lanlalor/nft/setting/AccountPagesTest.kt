/*
 * Two account pages reached from the personal page: deleting the account, and the blockchain
 * address, which is shown on the personal page, opened on its own page and copied. AccountTestBase
 * signs out before each test and openPersonal logs in again.
 */
package com.lanlalor.nft.setting

import android.content.ClipboardManager
import android.content.Context
import app.binding2.FragmentBlockchainAddressBinding
import app.binding2.FragmentDeleteAccountBinding
import com.lanlalor.nft.R
import com.lanlalor.nft.blockchain.BlockchainAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountPagesTest : AccountTestBase() {

    @Test
    fun deleteAccount() {
        openPersonal().deleteText.performClick()
        waitUntil { currentFragment() is DeleteAccountFragment }
        FragmentDeleteAccountBinding.bind(currentFragment()!!.requireView()).btnOk.performClick()
        // Deleting returns to the main screen; the server's record is checked before the local
        // login, which only goes a little later, so that check is a wait.
        waitUntil { mainFragment() != null }
        assertTrue(server.accountDeleted())
        waitUntil { !app.getDataManager().dataSource.isLoggedIn() }
    }

    @Test
    fun blockchainAddressShownAndCopied() {
        val address = "0x7d3a1f5c9e2b4a68d0f1c3b5e7a9d2f4c6b8e0a1"
        val personal = openPersonal()
        assertEquals(address, personal.nftAddressText.text.toString())
        personal.nftAddressEntry.performClick()
        waitUntil { currentFragment() is BlockchainAddressFragment }
        val binding = FragmentBlockchainAddressBinding.bind(currentFragment()!!.requireView())
        // The address page fills its text after it opens, so the test waits for it.
        waitUntil { binding.txtBlockchainAddress.text.toString() == address }
        binding.butCopy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the address as the first item of the clipboard's primary clip.
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitUntil { toastText() == app.getString(R.string.prompt_copy_finished) }
    }
}
