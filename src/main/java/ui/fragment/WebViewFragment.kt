/*
 * Fragment hosting a WebView that loads ApiService.incubationUrl once per view and styles its
 * toolbar and loading overlay by that URL. onResume loads only on the first resume after the view
 * is created, and pageLoaded resets in onDestroyView so a recreated view loads again. When the
 * page finishes, the overlay switches to content and the toolbar title is taken from the current
 * history item. Back steps through web history and, when there is none, disables the callback and
 * hands back to the activity.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.binding2.WebSquareBinding
import app.nav.BaseWebView
import app.remote.api.ApiService
import com.melnorel.dxui.AppToolbar
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebBackForwardList
import com.tencent.smtt.sdk.WebView

class WebViewFragment : BaseWebView() {
    private var _binding: WebSquareBinding? = null
    private var pageLoaded = false

    private val binding: WebSquareBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebSquareBinding.inflate(inflater, container, false)
        // The toolbar's navigation button and the back image share the same back handling.
        binding.toolBar.setNavigationOnClickListener { handleBack() }
        binding.ivBack.setOnClickListener { handleBack() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageLoaded = false
        _binding = null
    }

    override fun handleBack() {
        // Any exception, such as a binding read after the view is gone, is swallowed.
        runCatching {
            if (isBackEnabled()) {
                if (getWebView().canGoBack()) {
                    getWebView().goBack()
                } else if (backPressedCallback.isEnabled) {
                    // Disabling the callback first keeps onBackPressed from dispatching back into
                    // this handler.
                    backPressedCallback.isEnabled = false
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!pageLoaded) {
            loadPageAndConfigure()
        }
        pageLoaded = true
    }

    /**
     * Loads the configured page and adjusts the toolbar
     * and loading overlay for it.
     */
    private fun loadPageAndConfigure() {
        val url = ApiService.incubationUrl
        getWebView().loadUrl(url)
        when {
            // Detail pages hide the toolbar and use a product-detail loading style; for example a
            // URL containing goods/details takes this branch.
            url.contains("box/details", ignoreCase = true) ||
                    url.contains("goods/details", ignoreCase = true) ||
                    url.contains("marketDetails", ignoreCase = true) -> {
                _binding?.toolBar?.visibility = View.GONE
                _binding?.emptyLayout?.setStyle2Loading(R.drawable.ic_product_detail_loading)
            }
            url.contains("pages/home/square", ignoreCase = true) ||
                    url.contains("pages/home/incubation", ignoreCase = true) -> {
                _binding?.toolBar?.visibility = View.GONE
            }
        }
        _binding?.emptyLayout?.showLoading()
    }

    /**
     * True only while the view binding exists.
     */
    override fun getCanHandleNftScheme() = _binding != null

    override fun onPageLoaded(view: WebView?, url: String?) {
        super.onPageLoaded(view, url)
        if (getCanHandleNftScheme()) {
            runCatching {
                _binding?.emptyLayout?.showContent()
                updateTitleFromHistory()
            }
        }
    }

    override fun initPage() {}

    private fun updateTitleFromHistory() {
        runCatching {
            val history: WebBackForwardList = getWebView().copyBackForwardList()
            history.currentItem?.title?.let { title ->
                getToolbar().setCenterTitle(title)
            }
        }
    }

    override fun getWebView(): WebView = binding.webView

    override fun getToolbar(): AppToolbar = binding.toolBar

    override fun getBottomBar(): AppCompatImageView = binding.ivBack
}
