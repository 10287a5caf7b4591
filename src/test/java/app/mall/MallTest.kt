/*
 * Drives the mall tab on top of AppTestBase. The covered flows are listing, price sorting and
 * category filtering, keyword and theme/series search, the resale detail with its model page and
 * story picture viewer, and buying a resale listing. The private helpers chain together: openMall
 * waits for the tab's list, openDetail taps its first product, buyListing opens the sells dialog
 * from the detail's buy button and taps a listing, and passCaptcha answers the captcha page
 * through its WebViewClient. The buying cases differ in login, real-name verification, the listing
 * chosen and an unpaid order already made. Each case ends on the toast, dialog or destination that
 * its outcome leads to.
 */
package app.mall

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DialogGamePayBinding
import app.binding2.DialogMallCategoryFilterBinding
import app.binding2.DialogMallSellsBinding
import app.binding2.DialogScaleImageShowBinding
import app.binding2.FragmentMainMallBinding
import app.binding2.ItemMallDetailHeadModelBinding
import app.binding2.ItemMallDetailStoryBinding
import app.binding2.ItemMallSortLabelBinding
import app.binding2.MainMallSearchBinding
import app.binding2.MallDetailBinding
import app.binding2.VerifyIdentityDialogBinding
import app.dialog2.NeedPayOrderDialog
import app.nav.directions.MainNavDirections
import app.remote.api.ApiService
import app.wxbus.WxRespBus
import com.blankj.utilcode.util.ColorUtils
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallSearchFragment
import com.lanlalor.nft.main.mall.detail.MallDetailFragment
import com.lanlalor.nft.product.ProductDetailFragment
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxui.label.LabelView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MallTest : AppTestBase() {

    /**
     * Logs in first when asked, so the mall loads for that user, and returns only once the list
     * holds at least two items, so that rows 0 and 1 can be tapped.
     */
    private fun openMall(login: Boolean = false): FragmentMainMallBinding {
        if (login) logIn()
        launchMain()
        clickTab(1)
        waitUntil { currentTab() is NftMallFragment2 && (mallBinding().rvList.adapter?.itemCount ?: 0) > 1 }
        return mallBinding()
    }

    /**
     * Bound anew on each call from the current tab's view, so callers never keep a binding of a
     * replaced view.
     */
    private fun mallBinding() = FragmentMainMallBinding.bind(currentTab()!!.requireView())

    /** The mall tab's first product opened: its resale detail. */
    private fun openDetail(login: Boolean = false): MallDetailFragment {
        openMall(login).rvList.clickItem(0)
        // Waits for both the detail fragment and a nonempty detail list before returning it.
        waitUntil { currentFragment() is MallDetailFragment && (detailBinding().recyclerView.adapter?.itemCount ?: 0) > 0 }
        return currentFragment() as MallDetailFragment
    }

    /**
     * getBinding reads the binding the detail's data-bound view already carries; the !! fails the
     * test if the view has none.
     */
    private fun detailBinding() = DataBindingUtil.getBinding<MallDetailBinding>(currentFragment()!!.requireView())!!

    /** The detail's buy button opened and the listing at [position] of its sells list tapped. */
    private fun buyListing(position: Int) {
        val detail = currentFragment()!!
        detailBinding().buyButton.performClick()
        val sells = DialogMallSellsBinding.bind(shownDialog(detail, "MallSellsDialog").requireView())
        sells.rvList.clickItem(position)
    }

    private fun RecyclerView.clickItem(position: Int) {
        // A holder exists only once the list has laid that position out, so clicking earlier would
        // hit null.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Runs [action] and waits until the list's adapter took the page it reloads. */
    private fun RecyclerView.awaitReload(action: () -> Unit) {
        // Only onChanged sets the flag, so this detects reloads that notify a whole data-set
        // change, not range inserts or removals.
        var changed = false
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                changed = true
            }
        }
        // The observer is registered before action runs, so a change that action makes
        // synchronously is not missed.
        adapter!!.registerAdapterDataObserver(observer)
        action()
        waitUntil { changed }
        // Unregistered afterwards so that later reloads of the same adapter do not touch this
        // flag.
        adapter!!.unregisterAdapterDataObserver(observer)
    }

    /** The captcha page shown for the order answers that the user passed it. */
    private fun passCaptcha() {
        val web = detailBinding().webView
        // Child 0 of the container is cast to the platform WebView so that Robolectric's shadow
        // can report the URL it last loaded; the wait ends when the container shows and that URL
        // is the verification image page.
        waitUntil { web.visibility == View.VISIBLE && shadowOf(web.getChildAt(0) as android.webkit.WebView).lastLoadedUrl == ApiService.verificationImageUrl }
        // The answer is URL-encoded because it travels as the json query parameter of an app link.
        val verified = Uri.encode("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}")
        // The page's client is called directly with the app link, as the captcha page would
        // navigate to it; the trailing lambda supplies only the request's URL.
        web.webViewClient.shouldOverrideUrlLoading(web) { Uri.parse("nftapp://com.lanlalor.ntf.validation_success?json=$verified") }
    }

    /** The stand-in's user has had the real name verified, as the security page does it. */
    private fun verifyRealName() {
        // Calls the verification API straight through the data manager and blocks until it
        // returns, so later buy attempts see the account as verified.
        runBlocking { app.getDataManager().dxApiService.verifyRealIdentity(RealIdentityReq("110101199001011234", "张三")) }
    }

    @Test
    fun mallTabShowsCategoriesAndProductsAndOpensTheDetail() {
        val mall = openMall()
        // Three category tabs are expected, with the first one labelled as shown.
        assertEquals(3, mall.tabCategory.tabCount)
        assertEquals("全部", mall.tabCategory.getTabAt(0)!!.text)
        assertEquals(View.VISIBLE, mall.bannerTop.visibility)
        assertEquals("白泽 #1", (mall.rvList.adapter as NftMallAdapter).data[0].title)

        // Each of the two taps on the price sort is awaited as a full reload; after the second one
        // a different product heads the list.
        mall.rvList.awaitReload { mall.tvSortPrice.performClick() }
        mall.rvList.awaitReload { mall.tvSortPrice.performClick() }
        assertEquals("狮子座 #12", (mall.rvList.adapter as NftMallAdapter).data[0].title)
        // Selecting category tab 1 reloads the list; the filter dialog is only opened and
        // dismissed, so the list stays as that tab left it.
        mall.rvList.awaitReload { mall.tabCategory.getTabAt(1)!!.select() }
        mall.tvSortCategory.performClick()
        shownDialog(currentTab()!!, "CategoryFilterDialog").dismiss()
        // Row 0 of the filtered list opens the detail, whose nftContent argument carries that
        // product's id.
        mall.rvList.clickItem(0)
        waitUntil { currentFragment() is MallDetailFragment }
        assertEquals("n12", (currentFragment() as MallDetailFragment).requireArguments()
            .getParcelable<NFTProduct>("nftContent")!!.id)
    }

    @Test
    fun searchFiltersByKeywordAndByThemeAndSeries() {
        openMall().fakeSearchView.performClick()
        waitUntil { currentFragment() is MallSearchFragment }
        val search = MainMallSearchBinding.bind(currentFragment()!!.requireView())
        waitUntil { (search.rvList.adapter?.itemCount ?: 0) > 1 }
        search.etSearch.setText("白泽")
        // The keyword search is awaited as a full reload of the results list.
        search.rvList.awaitReload { search.tvSearch.performClick() }

        search.tvSortCategory.performClick()
        val filter = DialogMallCategoryFilterBinding.bind(shownDialog(currentFragment()!!, "CategoryFilterDialog").requireView())
        val rows = filter.rvCategoryList
        // Row 0 of the filter list holds the themes and row 1 the series; the series labels stay
        // hidden until a theme is chosen.
        waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        val series = DataBindingUtil.getBinding<ItemMallSortLabelBinding>(rows.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals(View.GONE, series.label.visibility)
        val themes = DataBindingUtil.getBinding<ItemMallSortLabelBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        (themes.label as LabelView<*>).clickItem(1)
        // Choosing theme 1 shows the series row, filled with that theme's three series.
        waitUntil { series.label.visibility == View.VISIBLE && (series.label.adapter?.itemCount ?: 0) == 3 }
        (series.label as LabelView<*>).clickItem(1)
        // Confirming the filter reloads the results, and the category sort label then takes the
        // color_text colour.
        search.rvList.awaitReload { filter.btnFilter.performClick() }
        assertEquals(ColorUtils.getColor(R.color.color_text), search.tvSortCategory.currentTextColor)
    }

    @Test
    fun resaleDetailShowsTheModelAndOpensStoryPicturesInTheViewer() {
        launchMain()
        navController().navigate(MainNavDirections.toMallNavigation(
            NFTProduct(id = "n2", title = "九尾狐 #2", showType = 2)))
        waitUntil { currentFragment() is MallDetailFragment && (detailBinding().recyclerView.adapter?.itemCount ?: 0) == 4 }
        val list = detailBinding().recyclerView
        // The fetched product rebinds the head row, so its current holder is looked up each time.
        waitUntil {
            val head = list.findViewHolderForAdapterPosition(0)?.itemView
            val model = head?.let { DataBindingUtil.getBinding<ItemMallDetailHeadModelBinding>(it) }
            val page = model?.let { shadowOf(it.webView.getChildAt(0) as android.webkit.WebView) }
            // The head row's inner WebView must have loaded the model page bundled in the assets.
            page?.lastLoadedUrl?.startsWith("file:///android_asset/model/index.html") == true
        }

        // Row 1 is scrolled into view so that its holder gets laid out.
        list.scrollToPosition(1)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val story = DataBindingUtil.getBinding<ItemMallDetailStoryBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // The story row's picture list holds two pictures once it is bound.
        waitUntil { (story.recyclerView.adapter?.itemCount ?: 0) == 2 }
        story.recyclerView.clickItem(0)
        val viewer = DialogScaleImageShowBinding.bind(shownDialog(currentFragment()!!, "DialogScaleImageShow").requireView())
        // The viewer's counter reads picture 1 of 2, formatted with banner_count.
        assertEquals(currentFragment()!!.getString(R.string.banner_count, 1, 2), viewer.txtCount.text.toString())
        recreateClosesDialog("DialogScaleImageShow")
        detailBinding().buyButton.performClick()
        shownDialog(currentFragment()!!, "MallSellsDialog")
        recreateClosesDialog("MallSellsDialog")
    }

    @Test
    fun buyingAResaleListingGoesThroughCaptchaAndOrderToAnUnpaidPayment() {
        openDetail(login = true)
        verifyRealName()
        buyListing(0)
        // A verified, logged-in user buying listing 0 is shown the pay type dialog.
        val payType = shownDialog(currentFragment()!!, "PayTypeDialog")
        DialogGamePayBinding.bind(payType.requireView()).run {
            parentAli.performClick()
            btnPay.performClick()
        }
        passCaptcha()
        // With nothing here to complete the payment, the flow ends on the toast shown for an
        // unpaid payment.
        waitUntil { toastText() == "支付未完成" }
    }

    @Test
    fun payingByWechatChecksTheOrderWithTheServer() {
        openDetail(login = true)
        verifyRealName()
        buyListing(0)
        DialogGamePayBinding.bind(shownDialog(currentFragment()!!, "PayTypeDialog").requireView()).run {
            parentWx.performClick()
            btnPay.performClick()
        }
        passCaptcha()
        // The fragment manager is read before the wait, and the result dialog is looked up in it.
        val host = currentFragment()!!.parentFragmentManager
        // WXPayEntryActivity hands WeChat's answer on through WxRespBus.
        waitUntil {
            // The successful pay result is emitted again on every check, so it keeps being sent
            // until the app picks one up and adds the result dialog.
            runBlocking { WxRespBus.payResults().emit(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }) }
            host.findFragmentByTag("ResultDialog") != null
        }
    }

    @Test
    fun buyingLoggedOutAsksForLogin() {
        openDetail()
        // A logged-out user tapping a listing is sent to mobile login.
        buyListing(0)
        waitUntil { navController().currentDestination?.id == R.id.fragmentLoginMobile }
    }

    @Test
    fun buyingOnesOwnListingIsRefused() {
        openDetail(login = true)
        // Listing 1 belongs to the logged-in user, and the app answers with the cannot-buy-self
        // prompt.
        buyListing(1)
        waitUntil { toastText() == currentFragment()!!.getString(R.string.prompt_mall_detail_cannot_buy_self) }
    }

    @Test
    fun buyingUnverifiedAsksForTheRealName() {
        openDetail(login = true)
        buyListing(0)
        val verify = VerifyIdentityDialogBinding.bind(shownDialog(currentFragment()!!, "VerifyRealIdentityDialog").requireView())
        // The test waits until the loading dialog has been removed before it fills in the form.
        waitUntil { currentFragment()!!.parentFragmentManager.findFragmentByTag("LoadingDialog") == null }
        verify.nameEdit.setText("张三")
        verify.idNumEdit.setText("110101199003071234")
        verify.okButton.performClick()
        waitUntil { toastText() == "认证成功" }
        // After a successful check, the server records authStatus 1 for the user.
        assertEquals("1", server.userChange("authStatus"))
    }

    @Test
    fun buyingWithAnUnpaidOrderPendingPointsToIt() {
        openDetail(login = true)
        verifyRealName()
        // An unpaid order for listing s3 is created directly, so the next buy attempt is answered
        // by the NeedPayOrderDialog.
        runBlocking { app.getDataManager().dxApiService.createNft(NftOrderReq("s3", NftOrderReq.PAY_TYPE_ALI)) }
        buyListing(0)
        assertTrue(shownDialog(currentFragment()!!, "NeedPayOrderDialog") is NeedPayOrderDialog)
    }

    @Test
    fun productDetailCountsDownToThePresaleAndShowsTheBuyNotice() {
        launchMain()
        navController().navigate(MainNavDirections.toProductNav(
            TaldeDorContent(id = "n12", title = "狮子座 #12", price = 209.0, stock = 556, publishTime = "2030-01-01 12:00:00")))
        waitUntil { currentFragment() is ProductDetailFragment }
        val detail = currentFragment() as ProductDetailFragment
        // Opening the product detail shows the buy notice, which is confirmed with but_ok.
        val notice = shownDialog(detail, "BuyNoticeDialog")
        notice.requireView().findViewById<View>(R.id.but_ok).performClick()
        waitUntil { detail.childFragmentManager.findFragmentByTag("BuyNoticeDialog") == null }
        val price = detail.requireView().findViewById<TextView>(R.id.txt_buy)
        // While counting down, the buy label reads as digits, a colon and two digits.
        waitUntil { Regex("\\d+:\\d\\d").matches(price.text) }
        // Leaving while the countdown runs: its next ticks must not touch the destroyed view.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentFragment() !is ProductDetailFragment }
        // Three seconds of main-looper time run after leaving, so pending countdown ticks fire
        // against the destroyed view; a crash there fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /**
     * LabelView is cast to RecyclerView so it can reuse the same clickItem helper.
     */
    private fun LabelView<*>.clickItem(position: Int) = (this as RecyclerView).clickItem(position)
}
