/*
 * Shows a web page in a fragment whose binding, and so its web view, outlives the fragment's view.
 * On a later onCreateView the same view is returned and reused is set, so setupWebView skips the
 * base setup. initPage loads the square URL, picks the toolbar and loading style from that URL,
 * and shows loading. onPageLoaded then shows the content and copies the page title into the
 * toolbar.
 */
package app.web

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
import com.tencent.smtt.sdk.WebView

class WebDetailFragment : BaseWebView() {
    // Kept until onDestroy so the loaded page survives view recreation
    private var _binding: WebSquareBinding? = null
    /**
     * Throws if read before the first onCreateView or after onDestroy.
     */
    val binding get() = _binding!!

    var reused = false

    override fun getCanHandleNftScheme(): Boolean {
        // True only from the first onCreateView until onDestroy, so onPageLoaded skips its view
        // work once the binding is gone.
        return _binding != null
    }

    override fun getToolbar(): AppToolbar {
        return binding.toolBar
    }

    override fun getBottomBar(): AppCompatImageView {
        return binding.ivBack
    }

    override fun getWebView(): WebView {
        return binding.webView
    }

    fun updateTitle() {
        // Any error, such as reading the binding after onDestroy, is swallowed and the title stays
        // unchanged.
        runCatching {
            val list = getWebView().copyBackForwardList()
            list.currentItem?.title?.let {
                getToolbar().setCenterTitle(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            reused = false
            _binding = WebSquareBinding.inflate(inflater, container, false)
            binding.toolBar.setNavigationOnClickListener {
                handleBack()
            }
            binding.ivBack.setOnClickListener {
                handleBack()
            }
        } else {
            // The click listeners were attached on first inflation and still belong to this
            // binding, so nothing is rebound here.
            reused = true
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun handleBack() {
        runCatching {
            if (isBackEnabled()) {
                if (getWebView().canGoBack()) {
                    getWebView().goBack()
                } else if(backPressedCallback.isEnabled) {
                    backPressedCallback.isEnabled = false
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun initPage() {
        val url = ApiService.squareUrl
        getWebView().loadUrl(url)

        // Matching ignores case, so a URL containing "Goods/Details" also hides the toolbar and
        // uses the product loading image.
        if (url.contains("box/details", true)
            || url.contains("goods/details", true)
            || url.contains("marketDetails", true)
        ) {
            binding.toolBar.visibility = View.GONE
            _binding?.emptyLayout?.setStyle2Loading(R.drawable.ic_product_detail_loading)
        } else if (url.contains("pages/home/square", true)) {
            binding.toolBar.visibility = View.GONE
        }
        // Runs for every URL, including one that matched neither branch above.
        binding.emptyLayout.showLoading()
    }

    override fun setupWebView() {
        if (!reused) {
            super.setupWebView()
        }
    }

    override fun onPageLoaded(view: WebView?, url: String?) {
        super.onPageLoaded(view, url)
        if (getCanHandleNftScheme()) {
            runCatching {
                binding.emptyLayout.showContent()
                updateTitle()
            }
        }
    }
}
