/*
 * Shows the detail screen for one NFT product and carries the purchase of a listed sell through to
 * payment. The product from the navigation args is drawn at once with the adapter in loading
 * state, then fetched again through the shared MallViewModel. Buying is a chain: sells dialog,
 * login and self-purchase checks, real-identity check, unpaid-order check, pre-order info, pay
 * type dialog, then a verification page in the embedded WebView. Redirects to custom hosts from
 * that page trigger order submission, a WeChat or Alipay payment and a server-side result check.
 * payType and nftId are stored when a pay type is chosen and read only when the WebView reports
 * success, so that order of steps is required.
 */
package com.lanlalor.nft.main.mall.detail

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import account2.navigateToLogin
import app.ui.StatusBarFragment
import app.binding2.MallDetailBinding
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SmsVerify
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.lanlalor.nft.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.dialog2.ImageViewerDialog
import app.dialog2.LoadingDialog
import app.dialog2.NeedPayOrderDialog
import app.dialog2.ResultDialog
import app.viewmodel.DataFactory
import app.util2.PriceFormatter
import com.google.gson.reflect.TypeToken
import app.dialog3.VerifyIdentityDialog
import data.gson.ParamsEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.mall.detail.MallDetailAdapter
import app.mall.detail.MallDetailFragmentArgs
import app.mall.detail.MallSellsDialog
import app.nav.directions.MainNavDirections
import pay.PayTypeDialog
import pay.PayResult
import app.remote.api.ApiService
import app.mall.MallViewModel
import app.nav.WebChromeClientImpl
import wechat.WechatPayManager

class MallDetailFragment : StatusBarFragment() {

    // ## view binding ## //

    private var _binding: MallDetailBinding? = null
    /**
     * Throws IllegalStateException outside the window from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Assigned in onCreate, before onCreateView attaches it to the RecyclerView.
     */
    private lateinit var mallDetailAdapter: MallDetailAdapter

    // ## dialog ## //

    private var loadingDialog: LoadingDialog? = null
    private var payTypeDialog: PayTypeDialog? = null
    private var needPayDialog: NeedPayOrderDialog? = null
    private var mallSellsDialog: MallSellsDialog? = null
    /**
     * Collector of WeChat pay responses; cancelled before each new payment so that only one
     * collector listens at a time.
     */
    private var payJob: Job? = null

    // ## view model ## //

    private val args: MallDetailFragmentArgs by navArgs()
    /**
     * Scoped to the mall_navigation graph, so the same instance is shared by every destination in
     * that graph and outlives this fragment.
     */
    private val mallViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        DataFactory.factory(this)
    }

    /**
     * Both fields are set by the pay type dialog callback and read in createOrderWithVerify; they
     * stay null until a pay type has been chosen.
     */
    private var payType: Int? = null
    private var nftId: String? = null
    private var webChromeClient: WebChromeClientImpl? = null

    /**
     * PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread, and the
     * result is handled in lifecycleScope, which runs on the main thread.
     */
    private fun startAliPay(payOrder: PayOrder) {
        val payRunnable = Runnable {
            val alipay = PayTask(requireActivity())
            val payResult = PayResult(alipay.payV2(payOrder.aliOrderInfo, true))
            lifecycleScope.launch {
                // Only status "9000" leads to the order check; any other status shows the memo as
                // a toast. With "9000" but a null or empty order id, the check is skipped and a
                // dialog reports the missing id instead.
                if (payResult.resultStatus == "9000") {
                    payOrder.id?.let { checkPayResult(it) }
                    if (payOrder.id.isNullOrEmpty()) {
                        ResultDialog.show(
                            parentFragmentManager,
                            getString(R.string.prompt_box_check_pay_id_empty)
                        )
                    }
                } else ToastUtils.showShort(payResult.memo)
            }
        }
        Thread(payRunnable).start()
    }

    /**
     * Returns without doing anything when wxOrderInfo is null. The result arrives later through
     * WechatPayManager.payResponses(), which is collected until the first non-null response.
     */
    private fun startWechatPay(payOrder: PayOrder) {
        val pay = payOrder.wxOrderInfo ?: return
        WechatPayManager.pay(pay)
        payJob?.cancel()
        payJob = lifecycleScope.launch {
            WechatPayManager.payResponses().collect { response ->
                if (response != null) {
                    // ERR_OK starts the order check and ERR_COMM shows the error text; any other
                    // code shows nothing but still ends the collection below.
                    when (response.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            payOrder.id?.let { checkPayResult(it) }
                        }
                        BaseResp.ErrCode.ERR_COMM -> {
                            ToastUtils.showShort(response.errStr)
                        }
                    }
                    // The job cancels itself after the first non-null response, so responses from
                    // a later payment are not handled by this collector.
                    payJob?.cancel()
                }
            }
        }
    }

    /**
     * Counts the payment as done only when the request succeeded and data is true; it then pops
     * back to the main screen. If the request succeeded but data is not true, the product is
     * fetched again to refresh the screen. In both failure cases a dialog shows the server message
     * or the fallback text.
     */
    private fun checkPayResult(orderId: String) {
        loadingDialog = LoadingDialog.show(
            childFragmentManager,
            StringUtils.getString(R.string.prompt_box_pay_check_result)
        )
        mallViewModel.checkPayResult(orderId).observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            if (it.isSuccess && it.data == true) { // 支付成功
                navigateToMain()
                ToastUtils.showShort(StringUtils.getString(R.string.prompt_box_pay_check_result_success))
            } else { // 支付失败
                if (it.isSuccess) {
                    val product = args.nftContent
                    fetchProduct(product?.id)
                }
                ResultDialog.show(
                    parentFragmentManager, it.message ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    /**
     * Guards run in order: login, then buying one's own sell. The ids are compared as strings, so
     * when both the user id and sells.userId are null they count as equal and the purchase is also
     * blocked.
     */
    private fun purchaseSell(sells: MallSells) {
        if (!mallViewModel.isLoggedIn()) {
            navigateToLogin()
            return
        }
        val config = mallViewModel.getUserInfo()
        if (config?.id?.toString() == sells.userId) {
            ToastUtils.showShort(getString(R.string.prompt_mall_detail_cannot_buy_self))
            return
        }



        // One loading dialog spans the three chained requests and is dismissed on each exit path.
        loadingDialog = LoadingDialog.show(parentFragmentManager)
        mallViewModel.verifyRealIdentity().observe(viewLifecycleOwner) {
            if (!it.isSuccess) {
                loadingDialog?.dismiss()
                ToastUtils.showShort(it.message)
                return@observe
            }
            // Only data == true continues; false or null dismisses the loading dialog and opens
            // the identity dialog.
            if (it.data == true) {
                // 继续下一步
            } else {
                // 弹窗 认证身份
                loadingDialog?.dismiss()
                showVerifyIdentity()
                return@observe
            }
            // A null sells id is sent as an empty string.
            mallViewModel.getUnPayOrder(sells.id.orEmpty())
                .observe(viewLifecycleOwner) {
                    val unPayOrder = it.data
                    // An existing unpaid order stops the purchase with a dialog whose action pops
                    // to the main screen; otherwise pre-order info is fetched to fill the pay type
                    // dialog.
                    if (unPayOrder?.existNotPayOrder == true) {
                        loadingDialog?.dismiss()
                        needPayDialog?.dismiss()
                        needPayDialog = NeedPayOrderDialog {
                            navigateToMain()
                        }
                        needPayDialog?.also { dialog ->
                            dialog.show(childFragmentManager, "NeedPayOrderDialog")
                        }
                    } else {
                        val nftOrderReq = NftOrderReq(sells.id)
                        mallViewModel.createOrderBefore(nftOrderReq)
                            .observe(viewLifecycleOwner) {
                                loadingDialog?.dismiss()
                                val beforeInfo = it.data
                                if (beforeInfo != null) {
                                    showPayTypeDialog(sells, beforeInfo)
                                } else {
                                    ToastUtils.showShort(it.message)
                                }
                            }
                    }
                }
        }
    }

    /**
     * On success the callback refreshes user info and calls verifyRealIdentity again. purchaseSell
     * is not run again, so the buy flow does not resume on its own.
     */
    private fun showVerifyIdentity() {
        VerifyIdentityDialog(null, canEdit = true) {
            loadingDialog = LoadingDialog.show(parentFragmentManager)
            mallViewModel.reportRealIdentity(it).observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                if (it.isSuccess) {
                    ToastUtils.showShort("认证成功")
                    mallViewModel.updateUserInfo()
                    mallViewModel.verifyRealIdentity()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }.show(childFragmentManager, "VerifyRealIdentityDialog")
    }

    private fun navigateToMain() {
        // Passing false as inclusive leaves mainFragment on the back stack as the visible
        // destination.
        findNavController().popBackStack(R.id.mainFragment, false)
    }

    /**
     * Enabled from creation. Any exception from handleBackPressed is printed and not rethrown, so
     * the back press is consumed either way.
     */
    private val backPressCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                runCatching {
                    handleBackPressed()
                }.exceptionOrNull()?.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only receives back presses while
        // the fragment is at least STARTED and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
        webChromeClient = WebChromeClientImpl(this)
        // The adapter reports the tapped image index, which opens the viewer on the product's
        // images when there are any.
        mallDetailAdapter = MallDetailAdapter { index ->
            mallDetailAdapter.product?.images?.let {
                ImageViewerDialog(it, index).show(
                    childFragmentManager,
                    "DialogScaleImageShow"
                )
            }
        }
        // The tv_full_show child click only shows a toast.
        mallDetailAdapter.addChildClickViewIds(R.id.tv_full_show)
        mallDetailAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tv_full_show -> {
                    ToastUtils.showShort(getString(R.string.prompt_mall_detail_full_show))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mall_detail,
            container,
            false
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mallDetailAdapter
        }
        // Pushes the toolbar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The buy button is the only entry point into the purchase chain.
        binding.buyButton.setOnClickListener {
            showSellsDialog()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The product is bound before the WebView is configured; the WebView stays hidden until a
        // pay type is picked.
        loadProductFromArgs()
        setupWebView()
    }

    /**
     * Steps back through the WebView history first, then hides the WebView, and only pops the
     * fragment once the WebView is already hidden. A hidden WebView keeps its loaded page.
     */
    private fun handleBackPressed() {
        runCatching {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (binding.webView.isVisible) {
                    binding.webView.isInvisible = true
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, which is why several later WebView callbacks wrap
        // binding access in runCatching.
        _binding = null
    }

    private fun setupWebView() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background?.alpha = 0
        val webSettings = binding.webView.settings
        webSettings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
            supportMultipleWindows()
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            displayZoomControls = false
            builtInZoomControls = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setAppCacheEnabled(true)
            domStorageEnabled = true
            databaseEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
                // Three custom hosts act as signals from the verification page, and each is
                // consumed by returning true.
                when (url.host) {
                    "com.lanlalor.ntf.validation_success" -> {
                        // The json query parameter is parsed into SmsVerify. Once parsing yields a
                        // value, the page is hidden whatever ret is, but only ret == 0 submits the
                        // order with randstr and ticket.
                        val json = url.getQueryParameter("json")
                        val verify: SmsVerify? = ParamsEncoder.createGson().fromJson(
                            json,
                            object : TypeToken<SmsVerify>() {}.type
                        )
                        verify?.let {
                            binding.webView.isInvisible = true
                            if (it.ret == 0) {
                                createOrderWithVerify(it.randstr, it.ticket)
                            }
                        }
                        return true
                    }
                    "com.lanlalor.ntf.windowApp" -> {
                        // The token call runs only when the page currently shown has the same
                        // scheme, host and port as verificationImageUrl.
                        if (isPayPageOrigin(view?.url)) {
                            callWindowApp()
                        }
                        return true
                    }
                    "com.lanlalor.ntf.validation_cancel" -> {
                        runCatching {
                            binding.webView.isInvisible = true
                        }
                        return true
                    }
                }
                // Any other host containing this text is also swallowed; every remaining URL loads
                // inside the WebView.
                val host = url.host
                if (host != null && host.contains("com.lanlalor.ntf")) {
                    return true
                }
                return false // Handle all other urls in the webview
            }
        }

        binding.webView.webChromeClient = webChromeClient
    }

    /**
     * Ignores path and query. For example, two https URLs on the same host with no explicit port
     * both report -1 and match, while http against https does not.
     */
    private fun isPayPageOrigin(pageUrl: String?): Boolean {
        val current = pageUrl?.let { Uri.parse(it) } ?: return false
        val expected = Uri.parse(ApiService.verificationImageUrl)
        return current.scheme.equals(expected.scheme, ignoreCase = true) &&
            current.host != null &&
            current.host.equals(expected.host, ignoreCase = true) &&
            current.port == expected.port
    }

    /**
     * Reads nftId and payType stored by the pay type dialog. The loading dialog is dismissed
     * whatever the result, and that may be one shown earlier in the chain.
     */
    private fun createOrderWithVerify(randStr: String?, ticket: String?) {
        mallViewModel.submitOrder(
            NftOrderReq(
                nftId = nftId,
                payType = payType,
                randStr = randStr,
                ticket = ticket
            )
        ).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                resp.data?.let {
                    // 0 goes to WeChat; any other value, including null, goes to Alipay.
                    when (payType) {
                        0 -> startWechatPay(it) // 微信
                        else -> startAliPay(it) // 支付宝
                    }
                }
            } else {
                ResultDialog.show(parentFragmentManager, resp.message)
            }
            loadingDialog?.dismiss()
        }
    }

    /**
     * Any previous dialog is dismissed first. A null price is shown as 0.0. Picking a type only
     * stores payType and nftId and shows the verification page; no order exists until that page
     * redirects with success.
     */
    private fun showPayTypeDialog(sells: MallSells, beforeInfo: NftCreateBeforeInfo) {
        payTypeDialog?.dismiss()
        val file = PriceFormatter.formatDecimal(sells.price ?: 0.0)
        payTypeDialog = PayTypeDialog(
            file,
            beforeInfo.wechatPay,
            isAliPay = beforeInfo.zhifubaoPay
        ) {
            this.payType = it
            this.nftId = sells.id
            binding.webView.loadUrl(ApiService.verificationImageUrl)
            binding.webView.isVisible = true
        }.also { dialog ->
            dialog.show(childFragmentManager, "PayTypeDialog")
        }
    }

    private fun fetchProduct(nftId: String?) {
        nftId?.let {
            mallViewModel.getNftProduct(nftId).observe(viewLifecycleOwner) {
                it.data?.let { nftProduct ->
                    showProduct(nftProduct)
                }
            }
        }
    }

    private fun showProductContent(product: NFTProduct) {
        binding.product = product
        // Builds a fixed list of four ints: 2 when showType is 2, otherwise 1, followed by 3, 4
        // and 5.
        mallDetailAdapter.isLoading = true
        mallDetailAdapter.product = product
        mallDetailAdapter.setList(arrayListOf<Int>().apply {
            if (product.showType == 2) {
                add(2)
            } else add(1)
            add(3)
            add(4)
            add(5)
        })
    }

    /**
     * Keeps the existing list and only refreshes it with the fetched product, leaving loading
     * state.
     */
    private fun showProduct(product: NFTProduct) {
        binding.product = product
        mallDetailAdapter.isLoading = false
        mallDetailAdapter.product = product
        mallDetailAdapter.refreshItems()
    }

    private fun showSellsDialog() {
        mallSellsDialog?.dismiss()
        // Any previous sells dialog is dismissed, and the product id from the args is passed even
        // when it is null.
        mallSellsDialog = MallSellsDialog(args.nftContent?.id, mallViewModel) { sells ->
            purchaseSell(sells)
        }.also { dialog ->
            dialog.show(childFragmentManager, "MallSellsDialog")
        }
    }

    /**
     * Without a product in the args, nothing is shown or fetched.
     */
    private fun loadProductFromArgs() {
        args.nftContent?.let { product ->
            showProductContent(product)
            fetchProduct(product.id)
        }
    }

    /**
     * Sends the stored access and refresh tokens, as empty strings when missing, to the page as a
     * JSON argument to its windowIosApp function. runCatching keeps a destroyed view from throwing
     * here.
     */
    private fun callWindowApp() {
        val settings = mallViewModel.settings
        val accessToken = settings.getLocalStore()?.token.orEmpty()
        val refreshToken = settings.getLocalStore()?.refreshToken.orEmpty()

        val jsSendAuthParams = ParamsEncoder.toJson(
            mapOf(
                "access_token" to accessToken,
                "refresh_token" to refreshToken
            )
        )

        runCatching {
            //调用H5中的windowIosApp方法
            binding.webView.loadUrl("javascript:windowIosApp($jsSendAuthParams)")
        }
    }
}
