/*
 * Hosts a general web page given by the navigation arguments, with an optional toolbar title and
 * an empty view that shows loading until the page finishes. initPage loads the URL and picks the
 * chrome for it: detail pages and the market home page hide the toolbar, and detail pages also get
 * a product-style loading image. When a page finishes, the content is revealed. If no title was
 * passed, the title is taken from the current web history entry.
 */
package com.lanlalor.nft.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.navArgs
import com.lanlalor.nft.R
import com.melnorel.dxui.AppToolbar
import com.tencent.smtt.sdk.WebView
import app.binding2.FragmentWebBinding
import app.nav.BaseWebView
import app.nav.WebFragmentArgs

class WebFragment : BaseWebView() {

    private val args by navArgs<WebFragmentArgs>()
    private var binding: FragmentWebBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        binding!!.toolBar.setNavigationOnClickListener { handleBack() }
        binding!!.ivBack.setOnClickListener { handleBack() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getWebView(): WebView = binding!!.webView

    override fun getToolbar(): AppToolbar = binding!!.toolBar

    override fun getBottomBar(): AppCompatImageView = binding!!.ivBack

    override fun getCanHandleNftScheme(): Boolean = binding != null

    /**
     * URL checks ignore case; for example, a URL containing "Goods/Details" hides the toolbar and
     * uses the detail loading image, while one containing "pages/home/market" only hides the
     * toolbar.
     */
    override fun initPage() {
        getWebView().loadUrl(args.url)
        // Detail pages draw their own header, so the toolbar is hidden there
        if (args.url.contains("box/details", true) || args.url.contains("goods/details", true)
            || args.url.contains("marketDetails", true)
        ) {
            binding!!.toolBar.visibility = View.GONE
            binding?.emptyView?.setStyle2Loading(R.drawable.ic_product_detail_loading)
        } else if (args.url.contains("pages/home/market", true)) {
            binding!!.toolBar.visibility = View.GONE
        }
        // Loading is shown for every URL, whichever branch ran.
        binding!!.emptyView.showLoading()
    }

    override fun onPageLoaded(view: WebView?, url: String?) {
        super.onPageLoaded(view, url)
        if (getCanHandleNftScheme()) {
            kotlin.runCatching {
                binding!!.emptyView.showContent()
                showTitleFromHistory()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title argument may be null or empty, in which case showTitleFromHistory fills the
        // title after the page loads.
        binding!!.toolBar.setCenterTitle(args.title)
    }

    fun showTitleFromHistory() {
        kotlin.runCatching {
            // A passed title always wins; a missing current history item or item title leaves the
            // toolbar unchanged.
            if (args.title.isNullOrEmpty()) {
                val webBackForwardList = getWebView().copyBackForwardList()
                val currentItem = webBackForwardList.currentItem ?: return@runCatching
                currentItem.title?.let { getToolbar().setCenterTitle(it) }
            }
        }
    }
}
