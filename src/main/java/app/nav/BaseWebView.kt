/*
 * Hosts an X5 web view inside a fragment and lets the loaded page drive the app. A page does this
 * in two ways: links whose host names a command, which shouldOverrideUrlLoading hands to
 * handleUrl, and calls on the "nftAppInterface" object, which can save an image or open an app
 * page. onViewCreated calls setupWebView, which configures the settings, installs both clients and
 * the bridge, and calls the subclass's initPage last. Results go back to the page through
 * javascript: URLs (windowIosApp with login tokens, orderStatusBy after payment). Back presses
 * reach handleBack through backPressedCallback, and a page can disable back for a number of
 * seconds through the countdown timer.
 */
package app.nav

import account2.requireLogin
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.config.AppConfig
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dialog2.LoadingDialog
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import app.ui.PageTrackingFragment
import app.util.UmengManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxui.AppToolbar
import com.lanlalor.nft.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import data.gson.ParamsEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.PayResult
import timer.ListenableCountDownTimer
import app.viewmodel.DataFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLDecoder

/**
 * setupWebView runs from onViewCreated and calls getWebView, so subclasses must be able to return
 * their web view, toolbar and bottom bar by then.
 */
abstract class BaseWebView : PageTrackingFragment() {

    abstract fun getWebView(): com.tencent.smtt.sdk.WebView

    /**
     * This is a getter, not a stored field, so every access calls getWebView again.
     */
    protected val webView2: WebView get() = getWebView()

    abstract fun getBottomBar(): View

    /**
     * Created in onCreate, set to null in onDestroyView, and recreated by setupWebView if it is
     * null, so each new view gets a client bound to this fragment.
     */
    protected var chromeClient: WebChromeClientImpl? = null

    /**
     * Time in milliseconds of the last push-to-app that passed the debounce. It starts at 0, so
     * the first call always passes the 1500 ms check.
     */
    private var lastActionTime = 0L
    private var countDownTimer: ListenableCountDownTimer? = null

    protected val gson: Gson by lazy { ParamsEncoder.createGson() }


    /**
     * activityViewModels scopes this instance to the activity, so every fragment in the activity
     * that asks for it the same way gets the same instance.
     */
    protected val appViewModel: AppViewModel by activityViewModels { DataFactory.factory(this) }

    private val viewModel get() = appViewModel

    /**
     * Set to false by startCountDown. Only the timer's onFinish sets it back to true;
     * resetCountDown does not.
     */
    private var backEnabled = true

    /**
     * When this returns false, shouldOverrideUrlLoading skips handleUrl and command links get the
     * default WebViewClient handling.
     */
    abstract fun getCanHandleNftScheme(): Boolean

    abstract fun initPage()

    abstract fun getToolbar(): AppToolbar

    /**
     * 返回拦截
     */
    protected val backPressedCallback: BackPressedCallback by lazy { BackPressedCallback(this) }

    /**
     * App JS 桥接回调：分发自定义行为
     */
    private val jsInterface = AppJsBridge { action, url ->
        when (action) {
            // 保存图片
            AppJsBridge.ACTION_SAVE_IMAGE -> {
                // [url] 图片路径
                lifecycleScope.launch {
                    // lifecycleScope runs on the main dispatcher, so saveImage2 shows its dialog
                    // and reads fragment state on the main thread whatever thread the bridge
                    // called from. The job is also cancelled once the fragment is destroyed.
                    saveImage2(url)
                }
            }
            // 跳转 App 页面
            AppJsBridge.ACTION_PUSH_TO_APP -> {
                runCatching {
                    // [url] 跳转链接
                    lifecycleScope.launch {
                        // If the url has no json query, handlePushToApp matches no branch but
                        // still sets lastActionTime when it gets past the debounce, which delays
                        // the next call by 1500 ms.
                        handlePushToApp(Uri.parse(url))
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置透明背景
        activity?.window?.setFormat(PixelFormat.TRANSLUCENT)
        // addCallback with this fragment as owner keeps the back callback active only while the
        // fragment is at least started, and removes it when the fragment is destroyed.
        chromeClient = WebChromeClientImpl(this)
        // 返回拦截
        activity?.onBackPressedDispatcher?.addCallback(
            this, backPressedCallback
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // 停止倒计时
        resetCountDown()
        // Dropping the client here lets setupWebView build a new one when the view is recreated
        // from the back stack.
        chromeClient = null
    }

    override fun onPause() {
        super.onPause()
        // Any exception from getWebView or from the web view itself is swallowed here and in
        // onResume.
        runCatching {
            webView2.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            webView2.onResume()
        }
    }

    /**
     * 处理网页发起的 App 自定义链接
     */
    protected open fun handleUrl(request: WebResourceRequest?): Boolean {
        // Returns true when the link was consumed. A null request returns false, so the web view
        // loads the link normally.
        val url = request?.url ?: return false
        // Only the host is matched; the scheme is never checked.
        when (url.host ?: "") {
            // 显示/隐藏标题栏与底部栏
            "com.lanlalor.ntf.isHiddenNav" -> {
                val json = url.getQueryParameter("json") ?: ""
                val hidden = url.getQueryParameter("hidden") ?: ""
                // For example, json=true&hidden=false hides the toolbar and shows the bottom bar.
                // With no json, "" compares as false, so the toolbar shows and the bottom bar is
                // hidden.
                applyNavVisibility(json.equals("true", true), hidden.equals("true", true))
                return true
            }
            // 跳转 App 页面
            "com.lanlalor.ntf.pushToAppController" -> {
                handlePushToApp(url)
                return true
            }
            // 获取登录信息
            "com.lanlalor.ntf.windowApp" -> {
                injectAuthToken()
                return true
            }
            // 广告图（推广图点击）
            "com.lanlalor.ntf.bannerAppInteraction" -> {
                val json = url.getQueryParameter("json") ?: ""
                openBannerAd(json)
                return true
            }
            // JS调用App保存图片功能
            "com.lanlalor.ntf.saveImage" -> {
                // The url is passed exactly as getQueryParameter decoded it.
                saveImage2(url.getQueryParameter("url"))
                return true
            }
            // 保存视频
            "com.lanlalor.ntf.saveVideo" -> {
                // This value is decoded a second time. For example, the query value a%2Bb becomes
                // a+b after getQueryParameter and then "a b" after URLDecoder, so a page must
                // encode the video url twice to keep plus and percent signs.
                saveVideo(url.getQueryParameter("url")?.let { URLDecoder.decode(it, "UTF-8") })
                return true
            }
            // 打开内部链接
            "com.lanlalor.ntf.goAppInternalLinks" -> {
                // The json value is used directly as the web fragment's url. A missing value
                // navigates nowhere.
                openInternalLink(url.getQueryParameter("json"))
                return true
            }
            // 打开外部链接
            "com.lanlalor.ntf.goWebPage" -> {
                openWebPage(url.getQueryParameter("json"))
                return true
            }
            // 按返回键
            "com.lanlalor.ntf.popBackToRootVC" -> {
                handleBack()
                return true
            }
            // 退出登录
            "com.lanlalor.ntf.nftLogoutMethod" -> {
                logout()
                return true
            }
            // 更新标题
            "com.lanlalor.ntf.modifyHeaderTitle" -> {
                val title = url.getQueryParameter("json") ?: ""
                setHeaderTitle(title)
                return true
            }
            // 禁用返回
            "com.lanlalor.ntf.notEnabledPopRecognizer" -> {
                // If json is absent, back is disabled for 3 seconds; json=5 gives a 5000 ms timer.
                val second = url.getQueryParameter("json")?.toInt() ?: 3
                startCountDown(second)
                return true
            }
            // 支付宝
            "com.lanlalor.ntf.alipay_payment" -> {
                val json = url.getQueryParameter("json") ?: ""
                // The json value must be a PayOrder in JSON; handleAliPay ignores it when it
                // cannot be parsed or has no aliOrderInfo.
                handleAliPay(json)
                return true
            }
            // 登录
            "com.lanlalor.ntf.goLogin" -> {
                runCatching {
                    // requireLogin only runs while the fragment is attached. Its success callback
                    // sends the tokens, which injectAuthToken still only delivers to pages under
                    // h5BaseUrl.
                    when (isAdded) {
                        false -> {}
                        true -> {
                            requireLogin(
                                viewModel
                            ) {
                                // 登录成功后，向 JS 传递登录信息
                                injectAuthToken()
                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
                return true
            }
        }
        // A host with no matching branch still returns true when it contains the shared prefix, so
        // the web view loads nothing for unknown commands. Any other host falls through to normal
        // loading.
        return url.host?.contains("com.lanlalor.ntf") == true
    }

    private fun setHeaderTitle(title: String?) {
        runCatching {
            // A null title shows as an empty string.
            getToolbar().setCenterTitle(title ?: "")
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown(second: Int) {
        // 禁用返回
        setBackEnabled(false)
        // Cancelling any running timer first means a second call restarts the wait with the new
        // length rather than adding a second timer.
        resetCountDown()
        if (countDownTimer == null) {
            // For second = 3, this gives 3000 ms in total with a tick every 1000 ms; onFinish then
            // re-enables back.
            countDownTimer = ListenableCountDownTimer(
                second.times(1000L), 1000, countDownCallback
            )
        }
        countDownTimer?.start()
    }

    //<editor-fold desc="业务交互">

    /**
     * 根据 json 参数跳转对应页面，1.5 秒内的重复调用会被忽略
     */
    private fun handlePushToApp(url: Uri) {
        // Calls within 1500 ms of the last handled one, or made while the fragment is detached,
        // return at once without updating lastActionTime. For example, calls at t=0 and t=1000 run
        // only the first, and a call at t=1600 runs.
        if (System.currentTimeMillis().minus(lastActionTime) <= 1500 || isAdded.not()) {
            return
        }
        val json = url.getQueryParameter("json")
        // Only the strings "1" to "9" do anything. Any other value, including null, matches no
        // branch.
        when (json) {
            "1" -> {
                openResell()
            }
            "2" -> {
                openGiftRecords()
            }
            "3" -> {
                openOrders()
            }
            "4" -> {
                openAirdrop()
            }
            "5" -> {
                // 打开Nft详情
                val id = url.getQueryParameter("id")
                // Both id and sysMemberNftid may be absent and are passed through as null.
                val nftId = url.getQueryParameter("sysMemberNftid")
                openNftDetail(id, nftId)
            }
            "6" -> {
                AdNavigator.navigateToTab(this, 3)
            }
            "7" -> {
                openBalance()
            }
            "8" -> {
                AdNavigator.navigateToTab(this, 1)
            }
            "9" -> {
                AdNavigator.navigateToTab(this, 0)
            }
        }
        // This is updated even when json matched no branch.
        lastActionTime = System.currentTimeMillis()
    }

    /**
     * 打开广告
     */
    private fun openBannerAd(json: String?) {
        runCatching {
            if (isAdded) {
                // Malformed JSON throws and is only printed. A null json string makes Gson return
                // null, so no navigation happens.
                val ad = gson.fromJson<Ad>(json, AdType().type)
                if (ad != null) {
                    AdNavigator.navigateToAd(this, ad, viewModel)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun openGiftRecords() {
        findNavController().navigate(MainNavDirections.toGiftNav(true))
    }

    private fun openOrders() {
        findNavController().navigate(MainNavDirections.toOrderNav())
    }

    private fun openResell() {
        findNavController().navigate(MainNavDirections.toResellNav())
    }

    private fun openInternalLink(uri: String?) {
        if (uri != null) {
            findNavController().navigate(MainNavDirections.toWebFragment(uri))
        }
    }

    private fun openAirdrop() {
        findNavController().navigate(MainNavDirections.toAirdropNavigation())
    }

    private fun openBalance() {
        findNavController().navigate(MainNavDirections.toBalanceNavigation())
    }

    private fun openNftDetail(id: String?, nftId: String?) {
        // This goes to the same graph as openGiftRecords, but with the item's id and binding id
        // instead of the flag.
        findNavController().navigate(MainNavDirections.toGiftNav(id = id, bindingId = nftId))
    }

    private fun openWebPage(json: String?) {
        if (json != null) {
            // The json value is passed unchanged as the address to open, and only while a context
            // exists.
            context?.let { AdNavigator.openInBrowser(it, json) }
        }
    }

    /**
     * 向 JS 传递登录令牌
     */
    private fun injectAuthToken() {
        runCatching {
            // The tokens go only to a page of the app's own web site.
            if (webView2.url?.startsWith(AppConfig.h5BaseUrl + "/") != true) return
            // If the fragment is detached or the store is empty, both tokens become empty strings,
            // and the page still gets an object with both keys.
            val accessToken = if (isAdded) viewModel.settings.getLocalStore()?.token else null
            val refreshToken = if (isAdded) viewModel.settings.getLocalStore()?.refreshToken else null
            val map = mapOf(
                "access_token" to (accessToken ?: ""),
                "refresh_token" to (refreshToken ?: ""),
            )
            val token = ParamsEncoder.toJson(map)
            // The JSON text is placed directly into the javascript: url as an object literal
            // argument, so the page must define a global windowIosApp function.
            webView2.loadUrl("javascript:windowIosApp($token)")
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 页面加载完毕
     */
    protected open fun onPageLoaded(view: WebView?, url: String?) {}

    /**
     * 保存图库
     */
    private fun saveImage2(path: String?) {
        runCatching {
            // The loading dialog is shown only when attached and path is non-null. Each result
            // path below dismisses it through onImageSaveResult or the failure handler.
            if (isAdded && path != null) {
                val dialog = LoadingDialog.show(
                    childFragmentManager,
                    getString(R.string.prompt_box_share_download_share_img)
                )
                // Strings starting with http, which includes https, are downloaded by the view
                // model. Anything else goes to Glide and is re-encoded here.
                if (path.startsWith("http")) {
                    viewModel.downloadShareImg(path).observe(viewLifecycleOwner) { path ->
                        onImageSaveResult(dialog, this, path)
                    }
                } else {
                    Glide.with(this)
                        .load(path)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // A Glide load failure is reported as a null path, which dismisses
                                // the dialog and shows the failure toast.
                                onImageSaveResult(dialog, this@BaseWebView, null)
                            }

                            override fun onResourceReady(
                                resource: Drawable, transition: Transition<in Drawable>?
                            ) {
                                runCatching {
                                    // A drawable that is not a BitmapDrawable, such as an animated
                                    // GIF, fails this cast and lands in onFailure below.
                                    val bitmap = (resource as BitmapDrawable).bitmap
                                    if (bitmap != null) {
                                        val outputStream = ByteArrayOutputStream()
                                        // PNG is lossless, so the quality value 100 has no effect
                                        // on the output.
                                        bitmap.compress(
                                            Bitmap.CompressFormat.PNG,
                                            100,
                                            outputStream
                                        )
                                        val inputStream = ByteArrayInputStream(
                                            outputStream.toByteArray()
                                        )
                                        viewModel.downloadShareImgFromStream(
                                            "png",
                                            inputStream
                                        ).observe(viewLifecycleOwner) { savedPath ->
                                            this@BaseWebView.lifecycleScope.launch(Dispatchers.Main) {
                                                onImageSaveResult(dialog, this@BaseWebView, savedPath)
                                            }
                                        }
                                    }
                                }.onFailure {
                                    it.printStackTrace()
                                    dialog.dismiss()
                                    ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
                                }
                            }
                        })
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 保存视频文件
     * [path] 视频路径
     */
    private fun saveVideo(path: String?) {
        runCatching {
            if (isAdded && path != null) {
                val dialog = LoadingDialog.show(
                    childFragmentManager, getString(R.string.prompt_box_share_download_share_video)
                )
                // The observer is tied to the view lifecycle, so a result that arrives after the
                // view is destroyed is not delivered.
                viewModel.downloadVideo(path).observe(viewLifecycleOwner) {
                    onVideoSaveResult(dialog, this, it)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 退出登录
     */
    private fun logout() {
        runCatching {
            if (isAdded) {
                // Only a successful response triggers the follow-up steps in onLogoutResult.
                viewModel.logoutOnTokenInvalid()
                    .observe(viewLifecycleOwner, { response ->
                        onLogoutResult(this@BaseWebView, response)
                    })
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun handleAliPay(json: String?) {
        runCatching {
            val order = gson.fromJson<PayOrder>(json, PayOrderType().type)
            // An order whose aliOrderInfo is null or empty is dropped without any message.
            if (!order.aliOrderInfo.isNullOrEmpty()) {
                // payV2 blocks until the payment flow returns, so it runs on a separate thread
                // rather than on the main thread.
                Thread {
                    runAliPay(this, order)
                }.start()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Ticks are ignored; only the end of the countdown matters, and it re-enables back.
     */
    private val countDownCallback = object : ListenableCountDownTimer.TimerListener {
        override fun onFinish() {
            setBackEnabled(true)
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    private fun resetCountDown() {
        // The listener is detached as well as the timer being cancelled. If this runs before the
        // timer ends, back stays disabled.
        countDownTimer?.cancel()
        countDownTimer?.clearListener()
        countDownTimer = null
    }

    private fun setBackEnabled(enabled: Boolean) {
        backEnabled = enabled
    }

    protected fun isBackEnabled(): Boolean = backEnabled

    /**
     * Order of checks: a custom view shown by the chrome client is closed first, then web history
     * goes back one page, and only then is the fragment popped. While back is disabled, nothing
     * happens.
     */
    protected open fun handleBack() {
        runCatching {
            if (isBackEnabled()) {
                when {
                    chromeClient?.customView != null -> {
                        chromeClient?.hideCustomView()
                    }

                    webView2.canGoBack() -> {
                        webView2.goBack()
                    }

                    else -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * [visible] 为 true 时隐藏标题栏；底部栏仅在 [visible] 为 true 且 [hidden] 为 false 时显示
     */
    protected fun applyNavVisibility(visible: Boolean, hidden: Boolean = false) {
        runCatching {
            getToolbar().visibility = if (visible) View.GONE else View.VISIBLE
            // The four cases are: visible=false gives toolbar shown and bar hidden; visible=true
            // with hidden=false gives toolbar hidden and bar shown; visible=true with hidden=true
            // hides both.
            getBottomBar().visibility = if (hidden || !visible) View.GONE else View.VISIBLE
            if (activity != null) {
                setStatusBarColor(R.color.ui_color_status_bar)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    protected open fun setupWebView() {
        webView2.setBackgroundColor(Color.TRANSPARENT)
        webView2.background?.alpha = 0
        val settings = webView2.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.supportMultipleWindows()
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.displayZoomControls = false
        settings.builtInZoomControls = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true  // 支持自动加载图片
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        context?.let { settings.setAppCachePath(it.externalCacheDir.toString()) }
        settings.setAppCacheEnabled(true)
        // 适配 dom storage 参数
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // 允许无用户手势时播放媒体
        settings.mediaPlaybackRequiresUserGesture = false
        // Compatibility mode lets an https page load some http sub-resources instead of blocking
        // all of them.
        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        if (webView2.x5WebViewExtension != null) {
            webView2.x5WebViewExtension.setHorizontalScrollBarEnabled(false)
            webView2.x5WebViewExtension.setVerticalScrollBarEnabled(false)
        }
        webView2.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Command links are only checked when the subclass allows it. A link that
                // handleUrl does not consume falls back to the default behaviour.
                if (getCanHandleNftScheme()) {
                    if (handleUrl(request)) {
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageLoaded(view, url)
            }
        })
        // After onDestroyView has cleared the client, a recreated view gets a new one here.
        if (chromeClient == null) {
            chromeClient = WebChromeClientImpl(this)
        }
        webView2.setWebChromeClient(chromeClient)
        // Pages reach the bridge through the global name nftAppInterface. initPage runs after
        // this, so the first page load already sees both clients and the bridge.
        webView2.addJavascriptInterface(jsInterface, "nftAppInterface")
        initPage()
    }
    //</editor-fold>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    /**
     * The callback is created enabled and nothing here disables it. It therefore always consumes
     * the back press, and while back is disabled the press does nothing.
     */
    class BackPressedCallback(private val host: BaseWebView) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            runCatching {
                host.handleBack()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    companion object {

        /**
         * Takes the host explicitly, so it can be called from the Glide target and the observers
         * without relying on an implicit receiver.
         */
        private fun onImageSaveResult(dialog: LoadingDialog, host: BaseWebView, path: String?) {
            dialog.dismiss()
            if (path != null) {
                ToastUtils.showShort(
                    host.getString(
                        R.string.prompt_box_share_download_share_Img_success, path
                    )
                )
            } else {
                ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
            }
        }

        private fun onVideoSaveResult(dialog: LoadingDialog, host: BaseWebView, path: String?) {
            dialog.dismiss()
            if (path != null) {
                ToastUtils.showShort(
                    host.getString(
                        R.string.prompt_box_share_download_share_Img_success, path
                    )
                )
            } else {
                ToastUtils.showShort(R.string.prompt_box_share_download_share_video_fail)
            }

        }

        private fun onLogoutResult(host: BaseWebView, apiResp: ApiResp<Void>) {
            if (apiResp.isSuccess) {
                host.viewModel.markLoggedRefresh()
                // The push alias is removed using the current user's id; if there is no user info,
                // null is passed.
                UmengManager.deleteAlias(host.context, host.viewModel.getUserInfo()?.id?.toString())
            }
        }

        private fun runAliPay(host: BaseWebView, order: PayOrder) {
            // This runs on the worker thread started by handleAliPay and blocks it until the
            // payment flow ends.
            val result = PayTask(host.requireActivity()).payV2(order.aliOrderInfo, true)
            PayResult(result)
            // The page is told to check the order status through orderStatusBy() whatever payV2
            // returned. The launch moves loadUrl back to the main thread.
            host.lifecycleScope.launch {
                runCatching {
                    host.webView2.loadUrl("javascript:orderStatusBy()")
                }
            }
        }
    }

    /**
     * A TypeToken subclass gives Gson the full type to deserialize into; PayOrderType does the
     * same for PayOrder.
     */
    class AdType : TypeToken<Ad>()

    class PayOrderType : TypeToken<PayOrder>()
}
