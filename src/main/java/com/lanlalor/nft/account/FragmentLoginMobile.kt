/*
 * Runs a phone-number login screen that uses an SMS code. Tapping send-code checks the number and
 * shows a WebView overlay with the verification page. That page reports back by navigating to
 * custom-host URLs, which shouldOverrideUrlLoading intercepts. A successful check sends the ticket
 * and random string with the number to sendSmsVerify, and success there starts the send-code
 * countdown. Login checks the number, the code and the agreement checkbox before calling
 * mobileLogin, but navigation to the first main tab is driven only by accountInfoFlow emitting a
 * non-null account. The shared state is the nullable binding and the single loginReq bound into
 * the layout.
 */
package com.lanlalor.nft.account

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import account2.AccountViewModel
import app.binding2.FragmentLoginMobileBinding
import app.dialog2.LoadingDialog
import app.nav.WebChromeClientImpl
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import app.remote.api.ApiService
import app.ui.StatusBarFragment
import app.util.UmengManager
import app.viewmodel.DataFactory
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.lanlalor.nft.R
import com.lanlalor.nft.main.MainFragment
import com.melnorel.dxrepository.data.model.SmsVerify
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import data.gson.ParamsEncoder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FragmentLoginMobile : StatusBarFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every `!!` below assumes the view
     * currently exists.
     */
    private var binding: FragmentLoginMobileBinding? = null
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val loginViewModel: AppViewModel by activityViewModels { DataFactory.factory(this) }
    /**
     * Scoped to the login_navigation graph, so fragments in that graph share it while the graph
     * stays on the back stack.
     */
    private val accountViewModel by navGraphViewModels<AccountViewModel>(R.id.login_navigation) {
        DataFactory.factory(this)
    }
    private var loadingDialog: LoadingDialog? = null
    private var webChromeClient: WebChromeClientImpl? = null
    /**
     * The only request object; this file never writes mobile or smsCode itself, it only reads them
     * after handing the object to the binding.
     */
    private val loginReq = LoginReq()
    private val backCallback by lazy {
        BackPressedCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it intercepts back presses only
        // while the fragment is started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
        webChromeClient = WebChromeClientImpl(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginMobileBinding.inflate(inflater, container, false)
        binding!!.also {
            it.loginReq = loginReq

            // Adds a top margin equal to the status bar height so the close button sits below the
            // status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(it.ivClose)
            it.ivClose.setOnClickListener { onBackClick() }
            it.butClearMobile.setOnClickListener { onClearPhoneClick() }
            it.butSendCode.setOnClickListener { onSendCaptchaClick() }
            it.butPrivacyAgreement.setOnClickListener { onPrivacyClick() }
            it.butUserAgreement.setOnClickListener { onAgreementClick() }
            // The debouncing listener drops rapid repeat taps, so a double tap does not start two
            // mobileLogin calls.
            it.butLogin.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View) {
                    submitLogin()
                }
            })
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown before binding is set to null below.
        binding!!.butSendCode.cancelTimer()
        loadingDialog?.dismissAllowingStateLoss()
        runCatching { KeyboardUtils.hideSoftInput(binding!!.root) }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing false turns light mode off for the status bar, so its icons are drawn light.
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        setupWebView()
        subscribeUI()
    }

    /**
     * Dismisses the dialog on every result; success needs no action here because navigation comes
     * from accountInfoFlow in subscribeUI.
     */
    private fun onLoginResult(resp: ApiResp<*>) {
        loadingDialog?.dismiss()
        if (!resp.isSuccess) {
            ToastUtils.showShort(resp.message)
        }
    }

    private fun onValidateResult(resp: ApiResp<*>) {
        if (resp.isSuccess) {
            // Wrapped because the response can arrive after the view, and with it the binding, is
            // gone.
            runCatching { binding!!.butSendCode.startTimer() }
        } else {
            ToastUtils.showShort(resp.message)
        }
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    /**
     * 清除手机号码
     */
    private fun onClearPhoneClick() {
        binding!!.etMobile.setText(null)
    }

    /**
     * 发送验证码
     */
    private fun onSendCaptchaClick() {
        requestCaptcha()
    }

    /**
     * 隐私协议
     */
    private fun onPrivacyClick() {
        openPrivacyPolicy()
    }

    /**
     * 用户协议
     */
    private fun onAgreementClick() {
        openUserAgreement()
    }


    /**
     * Enabled from creation; any exception from goBack is printed and not rethrown.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            runCatching { goBack() }.onFailure { it.printStackTrace() }
        }
    }


    /**
     * While the overlay is visible, back first steps through the WebView history, then hides the
     * overlay; otherwise it pops this fragment. A null binding makes the back press do nothing.
     */
    fun goBack() {
        runCatching {
            val webView = binding!!.webView
            // With the overlay visible and history present, only the WebView moves back; with no
            // history the overlay is hidden; with the overlay not visible the fragment is popped.
            if (webView.visibility == View.VISIBLE && webView.canGoBack()) {
                webView.goBack()
            } else {
                if (webView.visibility == View.VISIBLE) {
                    webView.visibility = View.INVISIBLE
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun setupWebView() {
        // The transparent background lets the screen behind show through the overlay's empty
        // areas.
        binding!!.webView.setBackgroundColor(Color.TRANSPARENT)
        binding!!.webView.background?.alpha = 0
        val settings = binding!!.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.supportMultipleWindows()
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.displayZoomControls = false
        settings.builtInZoomControls = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        binding!!.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request or URL is left to the default handling.
                val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
                // These custom hosts are signals from the verification page, not real pages to
                // load.
                when (url.host) {
                    "com.lanlalor.ntf.validation_cancel" -> {
                        runCatching { binding!!.webView.visibility = View.INVISIBLE }
                        return true
                    }

                    "com.lanlalor.ntf.validation_success" -> {
                        // The "json" query parameter is decoded into SmsVerify; a missing
                        // parameter gives a null result, and the overlay then stays visible.
                        val param = url.getQueryParameter("json")
                        val data = ParamsEncoder.createGson()
                            .fromJson<SmsVerify>(param, object : TypeToken<SmsVerify>() {}.type)
                        if (data != null) {
                            binding!!.webView.visibility = View.INVISIBLE
                            // Only ret == 0 sends the verify request; for example, ret 2 hides the
                            // overlay but sends nothing.
                            if (data.ret == 0) {
                                submitSmsVerify(data.ticket, data.randstr)
                            }
                        }
                        return true
                    }

                    "com.lanlalor.ntf.windowApp" -> {
                        // Tokens go to the page only if the page it is showing has the same origin
                        // as the verification URL.
                        if (isCaptchaOrigin(view?.url)) {
                            syncTokenToWeb()
                        }
                        return true
                    }

                }
                // Any other link under this prefix is swallowed, while every other URL returns
                // false and loads in the WebView.
                if (url.host?.startsWith("com.lanlalor.ntf") == true) {
                    // 拦截所有不支持的链接
                    return true
                }
                return false
            }
        })
        binding!!.webView.setWebChromeClient(webChromeClient)
    }

    /**
     * Checks run in order: number format, non-empty code, then the agreement checkbox; the
     * keyboard is hidden only once the first two pass.
     */
    private fun submitLogin() {
        if (!RegexUtils.isMobileExact(loginReq.mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
            return
        }

        if (loginReq.smsCode.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.prompt_login_sms_code))
            return
        }

        KeyboardUtils.hideSoftInput(binding!!.root)
        if (!binding!!.checkboxAgreement.isChecked) {
            ToastUtils.showShort(getString(R.string.prompt_login_read_and_agree_agreement))
            return
        }



        // Kept in a field so onLoginResult and onDestroyView can dismiss it.
        loadingDialog = LoadingDialog.show(childFragmentManager, "正在登录...")
        // Observed with the fragment as owner, not the view lifecycle, so delivery follows the
        // fragment's own started state.
        accountViewModel.mobileLogin(loginReq)
            .observe(this) { result -> onLoginResult(result) }
    }

    private fun submitSmsVerify(ticket: String?, randStr: String?) {
        // Pairs the current mobile with the page's ticket and random string; observed with the
        // view lifecycle, so it stops when the view is destroyed.
        accountViewModel.sendSmsVerify(SmsVerifyReq(loginReq.mobile, randStr, ticket))
            .observe(this@FragmentLoginMobile.viewLifecycleOwner) { resp ->
                onValidateResult(
                    resp
                )
            }
    }

    private fun requestCaptcha() {
        if (!RegexUtils.isMobileExact(loginReq.mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
            return
        }
        KeyboardUtils.hideSoftInput(binding!!.root)
        // Reloads the verification page on every tap, so each attempt starts from a fresh page.
        binding!!.webView.loadUrl(ApiService.verificationImageUrl)
        binding!!.webView.visibility = View.VISIBLE
    }

    private fun subscribeUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled on stop;
            // collectLatest drops an unfinished handler when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountViewModel.accountInfoFlow().collectLatest { accountInfo ->
                    if (null != accountInfo) {
                        // Binds the push alias to the account id before the login refresh flag is
                        // set and the screen moves to tab 0.
                        UmengManager.setAlias(context, accountInfo.idString)
                        loginViewModel.markLoggedRefresh()
                        // Set before navigating so the main screen sees it on arrival.
                        MainFragment.resetTabFragments = true
                        AdNavigator.navigateToTab(this@FragmentLoginMobile, 0)
                    }
                }
            }
        }
        // An empty field shows 14sp normal text and a filled one 18sp bold; setting textSize like
        // this uses sp units.
        binding!!.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding!!.etCaptcha.textSize = 14f
                    // Creating from the current typeface with NORMAL removes the bold set by the
                    // other branch.
                    binding!!.etCaptcha.setTypeface(Typeface.create(binding!!.etCaptcha.typeface,Typeface.NORMAL), Typeface.NORMAL)
                    binding!!.etCaptcha.invalidate()
                } else {
                    binding!!.etCaptcha.textSize = 18f
                    binding!!.etCaptcha.setTypeface(null, Typeface.BOLD)
                    binding!!.etCaptcha.invalidate()
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Applies the same empty and filled styling to the mobile field.
        binding!!.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding!!.etMobile.textSize = 14f
                    binding!!.etMobile.setTypeface(Typeface.create(binding!!.etMobile.typeface,Typeface.NORMAL), Typeface.NORMAL)
                    binding!!.etMobile.invalidate()
                } else {
                    binding!!.etMobile.textSize = 18f
                    binding!!.etMobile.setTypeface(null, Typeface.BOLD)
                    binding!!.etMobile.invalidate()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    /**
     * Opens the shared web fragment with the privacy agreement URL and its title.
     */
    private fun openPrivacyPolicy() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                ApiService.agreement7Url,
                getString(R.string.title_about_privacy_agreement)
            )
        )
    }

    /**
     * Opens the shared web fragment with the terms-of-use URL and its title.
     */
    private fun openUserAgreement() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                ApiService.agreement4Url,
                getString(R.string.title_about_terms_of_use)
            )
        )
    }

    /**
     * Compares scheme and host without case and the port exactly; Uri.port is -1 when no port is
     * written, so an explicit 443 does not match an expected URL with no port.
     */
    private fun isCaptchaOrigin(pageUrl: String?): Boolean {
        if (pageUrl.isNullOrEmpty()) return false
        val page = Uri.parse(pageUrl)
        val expected = Uri.parse(ApiService.verificationImageUrl)
        val host = page.host ?: return false
        return page.scheme.equals(expected.scheme, ignoreCase = true) &&
            host.equals(expected.host, ignoreCase = true) &&
            page.port == expected.port
    }

    /**
     * A missing local store or token becomes an empty string, so the page always receives both
     * keys.
     */
    private fun syncTokenToWeb() {
        val accessToken = accountViewModel.settings.getLocalStore()?.token ?: ""
        val refreshToken = accountViewModel.settings.getLocalStore()?.refreshToken ?: ""
        val params = mapOf(
            "access_token" to accessToken,
            "refresh_token" to refreshToken,
        )
        // The encoded map is spliced straight in as the argument to the page's windowIosApp
        // function.
        val s = ParamsEncoder.toJson(params)
        runCatching { binding!!.webView.loadUrl("javascript:windowIosApp($s)") }
    }
}
