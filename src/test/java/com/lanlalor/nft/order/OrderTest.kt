/*
 * Walks the order list through its status tabs: the all tab, where an unpaid order counts down and
 * an overdue one shows as cancelled, then the unpaid, cancelled and paid tabs. The helpers read
 * the rows of whichever pager page is current, so they return an empty list until that page and
 * its list exist, and waitUntil can poll them. The test cancels the unpaid order and checks that
 * it leaves the unpaid tab and joins the cancelled one. It also opens the detail of the unpaid
 * order and of a paid order, and tries to pay with Alipay.
 */
package com.lanlalor.nft.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DialogGamePayBinding
import app.binding2.OrderFragmentBinding
import app.nav.directions.MainNavDirections
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import com.lanlalor.nft.order.detail.OrderDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The orders by status, the payment countdown, cancelling, continuing to pay and the detail. */
@Config(qualifiers = "w360dp-h2000dp")
class OrderTest : AppTestBase() {

    /**
     * Casts without a check, so calling it while another screen is current throws
     * ClassCastException.
     */
    private fun orders() = currentFragment() as OrderFragment

    /** The list of the page the status tabs show. */
    private fun list(): RecyclerView? {
        // The pager's page fragments carry the FragmentStateAdapter tag "f" plus their position,
        // so the page the tabs show is found from currentItem.
        val pager = OrderFragmentBinding.bind(orders().requireView()).viewPager
        return orders().childFragmentManager.findFragmentByTag("f" + pager.currentItem)?.view?.findViewById(R.id.rv_list)
    }

    /** Each row's status text (with the countdown of an unpaid order). */
    private fun statuses(): List<String> {
        val list = list() ?: return emptyList()
        // Reads only the rows the RecyclerView has laid out; the tall screen set in @Config gives
        // room for all four rows, so childCount matches the order count.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_status).text.toString() }
    }

    private fun selectTab(index: Int) = OrderFragmentBinding.bind(orders().requireView()).tabLayout.getTabAt(index)!!.select()

    @Test
    fun ordersByStatusCountdownCancelPayAndDetail() {
        launchMain(login = true)
        navController().navigate(MainNavDirections.toOrderNav())
        // Four rows on the all tab: one unpaid, two cancelled and one paid, as the next check
        // spells out.
        waitUntil { currentFragment() is OrderFragment && statuses().size == 4 }
        assertEquals(orders().getString(R.string.tab_order_all), OrderFragmentBinding.bind(orders().requireView()).tabLayout.getTabAt(0)!!.text)
        // The unpaid order counts down; the one past its deadline turns cancelled.
        waitUntil { statuses()[0].matches(Regex("待支付 29:\\d\\d")) && statuses().drop(1) == listOf("已取消", "已支付", "已取消") }

        // The unpaid order's detail counts down to its deadline.
        list()!!.getChildAt(0).performClick()
        // Scans every view of the detail page for a shown text with the countdown, since the test
        // has no binding for that page.
        waitUntil { (currentFragment() as? OrderDetailFragment)?.view != null && views(currentFragment()!!.requireView()).any { it is TextView && it.isShown && it.text.matches(Regex("29:\\d\\d 后订单取消")) } }
        navController().navigateUp()
        waitUntil { currentFragment() is OrderFragment && statuses().size == 4 }

        // Tab 1 holds only the unpaid order.
        selectTab(1)
        waitUntil { statuses().size == 1 && statuses()[0].startsWith("待支付 29:") }
        // The pay and confirm dialogs are looked up under page f1, the fragment that hosts the
        // list row.
        val page = orders().childFragmentManager.findFragmentByTag("f1")!!
        list()!!.getChildAt(0).findViewById<View>(R.id.but_action).performClick()
        DialogGamePayBinding.bind(shownDialog(page, "PayTypeDialog").requireView()).run {
            parentAli.performClick()
            btnPay.performClick()
        }
        // Choosing Alipay and paying ends with the "支付未完成" toast instead of a paid order.
        waitUntil { toastText() == "支付未完成" }

        list()!!.getChildAt(0).findViewById<View>(R.id.but_start).performClick()
        shownDialog(page, "ConfirmDialog").requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // Once cancelled, the unpaid tab is empty and the cancelled tab has two orders.
        waitUntil { statuses().isEmpty() }
        selectTab(3)
        waitUntil { statuses() == listOf("已取消", "已取消") }

        selectTab(2)
        // The paid tab lists one order, whose detail shows its order number.
        waitUntil { statuses() == listOf("已支付") }
        list()!!.getChildAt(0).performClick()
        waitUntil { (currentFragment() as? OrderDetailFragment)?.view != null && shows("NO202404300003") }
    }
}
