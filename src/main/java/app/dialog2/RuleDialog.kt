/*
 * Shows a bottom sheet with a title and a web page, both taken from arguments set by the companion
 * show(). The web view runs JavaScript and answers one bridge host by calling back into the page
 * with the access and refresh tokens from the shared view model. Other bridge-host requests are
 * swallowed. Activity results are handed to the chrome client, and the binding lives from
 * onCreateView until onDestroyView.
 */
package app.dialog2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.lanlalor.nft.R
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.binding2.DialogCommonRuleBinding
import app.dialog.BaseSheetDialog
import app.nav.WebChromeClientImpl
import app.nav.directions.AppViewModel
import data.gson.ParamsEncoder
import app.viewmodel.DataFactory

class RuleDialog : BaseSheetDialog() {

    companion object {

        const val TITLE_KEY =
            "RuleDialog_key_title"
        const val URL_KEY =
            "RuleDialog_key_url"

        fun show(fm: FragmentManager, title: String?, url: String) {
            RuleDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(URL_KEY, url)
                }
            }.show(fm, "RuleDialog")
        }

    }

    private var _binding: DialogCommonRuleBinding? = null

    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments.
     * DataFactory builds it.
     */
    private val viewModel by activityViewModels<AppViewModel> { DataFactory.factory(this) }

    /**
     * Read once from arguments on first use, and null when the key was not set.
     */
    private val titleText: String? by lazy { arguments?.getString(TITLE_KEY) }

    private val url: String? by lazy { arguments?.getString(URL_KEY) }

    private val binding: DialogCommonRuleBinding
        get() = _binding!!

    private val webChromeClient by lazy {
        WebChromeClientImpl(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code and data reach the chrome client. requestCode is not passed on.
        webChromeClient.handleActivityResult(resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCommonRuleBinding.inflate(inflater, container, false)
        binding.tvTitle.text = titleText
        binding.btnClose.setOnClickListener(this::onBackClicked)
        binding.btnIKnow.setOnClickListener(this::onCloseClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.setBackgroundColor(ColorUtils.getColor(R.color.color_card_bg))
        // Alpha 255 makes the background drawable fully opaque.
        binding.webView.background?.alpha = 255
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.supportMultipleWindows()
        // Pages are fetched from the network rather than the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.displayZoomControls = false
        webSettings.builtInZoomControls = true
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // The page asks for the login tokens: pass them to its bridge function
                if (request?.url?.host == "window.bridge.app.example") {
                    // Tokens are sent only when the current page has the same scheme, host and
                    // port as the rule URL. Otherwise the request is just swallowed.
                    if (!isSameOriginAsRulePage(view?.url)) {
                        return true
                    }
                    // A missing store or token becomes an empty string, so the page always gets
                    // both keys.
                    val accessToken = viewModel.settings.getLocalStore()?.token
                    val refreshToken = viewModel.settings.getLocalStore()?.refreshToken
                    val map = mapOf(
                        "access_token" to accessToken.orEmpty(),
                        "refresh_token" to refreshToken.orEmpty()
                    )
                    // Calls the page's windowIosApp function with the token map as a JSON object
                    // literal.
                    binding.webView.loadUrl("javascript:windowIosApp(${ParamsEncoder.toJson(map)})")
                    return true
                }

                // Other app-internal hosts are swallowed
                if (request?.url?.host?.contains("bridge.app.example") == true) {
                    return true
                }
                // Any other host loads normally.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = webChromeClient
        // With no URL argument nothing is loaded.
        url?.apply {
            binding.webView.loadUrl(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the dead view tree. binding throws from here until the next onCreateView.
        _binding = null
    }

    private fun isSameOriginAsRulePage(pageUrl: String?): Boolean {
        val page = pageUrl?.let(Uri::parse) ?: return false
        val base = url?.let(Uri::parse) ?: return false
        if (page.host.isNullOrEmpty() || base.host.isNullOrEmpty()) return false
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
