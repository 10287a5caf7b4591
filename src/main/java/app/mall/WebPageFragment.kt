/*
 * Hosts the web mall page inside the shared web-view base fragment. It supplies that base with its
 * toolbar, back button and WebView from a binding created in onCreateView and cleared in
 * onDestroyView. When onCreateView finds a binding already present, the reused flag makes
 * setupWebView skip a second setup. initPage loads the market URL and shows a loading state, and
 * onPageLoaded switches to the content and takes the toolbar title from the web history.
 */
package app.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.binding2.WebMallBinding
import app.nav.BaseWebView
import app.remote.api.ApiService
import com.melnorel.dxui.AppToolbar
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebView

class WebPageFragment : BaseWebView() {

    private var _binding: WebMallBinding? = null

    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that may arrive later go
     * through _binding or runCatching.
     */
    private val binding get() = _binding!!
    /**
     * Set to true only when onCreateView finds an existing binding; setupWebView reads it.
     */
    private var reused = false

    override fun getBottomBar(): AppCompatImageView {
        return binding.ivBack
    }

    override fun getCanHandleNftScheme(): Boolean {
        // Returns true only while the view binding exists.
        return _binding != null
    }

    override fun getToolbar(): AppToolbar {
        return binding.toolBar
    }

    override fun getWebView(): WebView {
        return binding.webView
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            reused = false
            _binding = WebMallBinding.inflate(inflater, container, false)
            binding.toolBar.setNavigationOnClickListener { handleBack() }
            binding.ivBack.setOnClickListener { handleBack() }
        }else{
            reused = true
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun handleBack() {
        // Any exception, such as the binding being gone, is swallowed, and the back press then
        // does nothing.
        runCatching {
            val canBack = isBackEnabled()
            if (canBack) {
                // Web history comes first: a page that can go back steps back inside the WebView.
                val canGoBack = getWebView().canGoBack()
                when (true) {
                    canGoBack -> getWebView().goBack()
                    else -> {
                        // The callback is disabled before the back press is passed to the
                        // activity. The branch runs only while the callback is still enabled, so
                        // it acts at most once until something turns the callback back on.
                        if (backPressedCallback.isEnabled) {
                            backPressedCallback.isEnabled = false
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        }
    }

    override fun initPage() {
        val mallUrl = ApiService.marketUrl
        getWebView().loadUrl(mallUrl)
        // Matching ignores case. Detail URLs hide the toolbar and switch to the product loading
        // image. The home market URL hides the toolbar only, and any other URL keeps it.
        when {
            mallUrl.contains("box/details", true) ||
                    mallUrl.contains("goods/details", true) ||
                    mallUrl.contains("marketDetails", true) -> {
                binding.toolBar.visibility = View.GONE
                _binding?.emptyView?.setStyle2Loading(R.drawable.ic_product_detail_loading)
            }
            mallUrl.contains("pages/home/market", true) -> {
                binding.toolBar.visibility = View.GONE
            }
        }

        // Loading is shown on every initPage; onPageLoaded replaces it with the content.
        binding.emptyView.showLoading()
    }

    override fun setupWebView() {
        when(reused){
            true ->{}
            false->super.setupWebView()
        }
    }

    override fun onPageLoaded(webView: WebView?, url: String?) {
        super.onPageLoaded(webView, url)
        // Checking that the view still exists avoids touching a cleared binding when a page
        // finishes loading after onDestroyView.
        when (getCanHandleNftScheme()) {
            true -> {
                runCatching {
                    binding.emptyView.showContent()
                    updateTitleFromHistory()
                }
            }
            else -> {

            }
        }
    }

    fun updateTitleFromHistory() {
        runCatching {
            // The title comes from the current back-forward entry. A null entry or null title
            // leaves the toolbar title unchanged.
            val pageList = getWebView().copyBackForwardList()
            val currentItem = pageList.currentItem
            val title = currentItem?.title
            title?.let {
                getToolbar().setCenterTitle(it)
            }
        }
    }
}
