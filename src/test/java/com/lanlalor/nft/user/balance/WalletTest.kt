/*
 * Tests the wallet page: its totals, the income and expense logs on its two tabs, the rules
 * dialog, the service link, and recharge, which is not open. A withdrawal goes through a dialog
 * whose amount field filters what is typed; the form checks amount and account before sending, and
 * the server refuses more than the balance. The records page has six status tabs, each a pager
 * page; a record opens its schedule. waitFor polls a getter until it gives a value and returns
 * that value, so the tests read views only after they exist. latestToast runs the main looper
 * first, so a toast posted by a click is seen at once.
 */
package com.lanlalor.nft.user.balance

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BalanceFragmentBinding
import app.binding2.DialogCommonRuleBinding
import app.binding2.FragmentWithdrawScheduleBinding
import app.binding2.WithdrawBinding
import app.binding2.WithdrawRecordBinding
import app.nav.directions.MainNavDirections
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import com.lanlalor.nft.user.balance.withdraw.WithdrawRecordFragment
import com.lanlalor.nft.user.balance.withdraw.WithdrawScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet, a withdrawal and the withdraw records, from the main screen, logged in. */
@Config(qualifiers = "w360dp-h1000dp")
open class WalletTest : AppTestBase() {

    /** Opens the wallet as the user centre does and waits for its balance. */
    open fun openWallet(): BalanceFragment {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toBalanceNavigation())
        // The wallet counts as open only when its view exists and the balance text is filled, so
        // the totals below are the loaded ones.
        return waitFor { (currentFragment() as? BalanceFragment)?.takeIf { it.view != null && binding(it).balanceTotalText.text.isNotEmpty() } }
    }

    @Test
    fun walletShowsTotalsLogsRulesAndServiceLink() {
        val wallet = openWallet()
        val binding = binding(wallet)
        // The three figures fit together: 356.00 − 227.50 = 128.50.
        assertEquals("128.50", binding.balanceTotalText.text.toString())
        assertEquals("356.00", binding.grandTotalText.text.toString())
        assertEquals("227.50", binding.consumedTotalText.text.toString())

        // logNames keeps only the two known names, so other texts in the rows don't count; the
        // income tab has one sale, the expense tab two withdrawals.
        assertEquals("income", listOf("藏品售出"), waitFor { logNames(wallet, 0).takeIf { it.isNotEmpty() } })
        binding.tabLayout.getTabAt(1)!!.select()
        assertEquals("expense", listOf("提现", "提现"), waitFor { logNames(wallet, 1).takeIf { it.isNotEmpty() } })

        binding.rulesText.performClick()
        val rules = waitFor { wallet.childFragmentManager.findFragmentByTag("RuleDialog") as? DialogFragment }
        assertEquals(wallet.getString(R.string.title_about_withdraw_rule_agreement), DialogCommonRuleBinding.bind(rules.requireView()).tvTitle.text.toString())
        // Dismissed so that it doesn't cover the entries tapped next.
        rules.dismiss()

        // The entry answers once the link settings have arrived.
        val link = waitFor {
            // The link dialog is added to the wallet's parent fragment manager; while it is
            // missing the entry is tapped again and null returned, so waitFor keeps polling until
            // the link settings have arrived.
            wallet.parentFragmentManager.findFragmentByTag("LinkDialog") as? DialogFragment
                ?: null.also { binding.customerServerText.performClick() }
        }
        link.requireView().findViewById<View>(R.id.img_link).performClick()
        // The link image starts a chooser whose extra intent carries the service link.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals("https://service.example.com/chat", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.dataString)

        binding.rechargeButton.performClick()
        // Recharge only answers with a toast.
        assertEquals("充值功能暂未开放", latestToast())
    }

    @Test
    fun withdrawAmountInputRules() {
        val dialog = openWithdrawDialog(openWallet())
        val amount = WithdrawBinding.bind(dialog.requireView()).etAmount
        // typed appends key by key, so the field's input rules act as on typing: "123456789" stops
        // at eight characters, "3.999" keeps two decimals, "1.2.3" drops the second point and ".5"
        // drops the leading point.
        assertEquals("12345678", typed(amount, "123456789"))
        assertEquals("3.99", typed(amount, "3.999"))
        assertEquals("1.23", typed(amount, "1.2.3"))
        assertEquals("5", typed(amount, ".5"))
        recreateClosesDialog("WithdrawDialog")
    }

    @Test
    fun withdrawRefusesBadInputAndSubmitsToTheServer() {
        val wallet = openWallet()
        val dialog = openWithdrawDialog(wallet)
        val form = WithdrawBinding.bind(dialog.requireView())
        assertEquals(wallet.getString(R.string.title_withdraw_alipay), form.tvWithdrawType.text.toString())

        // The form checks in order: amount first, then the account; with both filled the request
        // goes to the server.
        form.btnSubmit.performClick()
        assertEquals(wallet.getString(R.string.prompt_withdraw_input_amount), latestToast())
        typed(form.etAmount, "200")
        form.btnSubmit.performClick()
        assertEquals(wallet.getString(R.string.prompt_withdraw_input_account_alipay), latestToast())
        form.etAccount.setText("13800000000")
        form.btnSubmit.performClick()
        // 200 is more than the 128.50 balance, so the server refuses it and the dialog stays open.
        waitUntil { latestToast() == "提现金额超出可用余额" }
        assertTrue(dialog.isAdded)

        // 50.5 is within the balance; the request passes and the app moves to the withdraw
        // records.
        typed(form.etAmount, "50.5")
        form.btnSubmit.performClick()
        waitUntil { currentFragment() is WithdrawRecordFragment }
        assertEquals(wallet.getString(R.string.prompt_balance_withdraw_success), latestToast())
        val records = currentFragment() as WithdrawRecordFragment
        val first = waitFor { texts(page(records, 0)).takeIf { it.isNotEmpty() } }
        // The new withdrawal is on the all page with its pending review status.
        assertTrue(first.toString(), first.containsAll(listOf("提现", "待审核")))
    }

    @Test
    fun withdrawRecordsByStatusAndOneRecordsSchedule() {
        binding(openWallet()).recordsButton.performClick()
        val records = waitFor { (currentFragment() as? WithdrawRecordFragment)?.takeIf { it.view != null } }
        val tabs = WithdrawRecordBinding.bind(records.requireView()).tabLayout
        assertEquals(6, tabs.tabCount)
        assertEquals(records.getString(R.string.tab_withdraw_record_fail_verify), tabs.getTabAt(2)!!.text)
        val all = waitFor { page(records, 0)?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        // Tab 0 holds only the two withdrawals.
        assertEquals("withdrawals only", 2, all.adapter!!.itemCount)

        tabs.getTabAt(2)!!.select()
        val list = waitFor { page(records, 2)?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        // Tab 2, the failed verification tab, holds one record.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()

        val schedule = waitFor { (currentFragment() as? WithdrawScheduleFragment)?.takeIf { it.view != null } }
        val binding = FragmentWithdrawScheduleBinding.bind(schedule.requireView())
        // The schedule loads after the page opens; it is read once the number is set and both
        // steps are laid out.
        waitUntil { binding.tvNo.text.isNotEmpty() && binding.recyclerView.childCount == 2 }
        assertEquals("B1002", binding.tvNo.text.toString())
        assertEquals("¥27.50", binding.tvAmount.text.toString())
        assertEquals("提现至 支付宝 138****0000", binding.tvContent.text.toString())
        assertTrue(texts(binding.recyclerView).contains("账户信息有误"))
        // This record's steps include the account error and no arrival step.
        assertFalse(texts(binding.recyclerView).contains("已到账"))
    }

    private fun binding(wallet: Fragment) = BalanceFragmentBinding.bind(wallet.requireView())

    private fun openWithdrawDialog(wallet: BalanceFragment): DialogFragment {
        binding(wallet).withdrawButton.performClick()
        return waitFor { (wallet.childFragmentManager.findFragmentByTag("WithdrawDialog") as? DialogFragment)?.takeIf { it.view != null } }
    }

    /** The names in the log list of the wallet's tab [position]. */
    private fun logNames(wallet: BalanceFragment, position: Int): List<String> =
        texts(page(wallet, position)).filter { it == "藏品售出" || it == "提现" }

    /** The view of page [position] of a FragmentStateAdapter pager in [host]. */
    private fun page(host: Fragment, position: Int): View? = host.childFragmentManager.findFragmentByTag("f$position")?.view

    /**
     * Clearing first lets each call start from an empty field, and appending one character at a
     * time passes each through the field's filters; the return value is what stayed.
     */
    private fun typed(edit: EditText, keys: String): String {
        edit.setText("")
        keys.forEach { edit.text!!.append(it.toString()) }
        return edit.text.toString()
    }

    private fun latestToast(): String? {
        // Runs pending main looper work so that a toast posted by the last click is counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return toastText()
    }

    private fun <T : Any> waitFor(get: () -> T?): T {
        var found: T? = null
        // The value from the poll that ended the wait is kept, so the getter isn't called again
        // after it.
        waitUntil { get().also { found = it } != null }
        return found!!
    }
}
