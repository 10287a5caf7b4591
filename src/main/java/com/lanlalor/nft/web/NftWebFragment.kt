/*
 * Shows an NFT item page: a web view loads the URL from the navigation arguments, while native
 * views render the item's price, title and tags from the same arguments under a loading overlay.
 * The toolbar navigation button and the bottom back image both call handleBack. handleBack leaves
 * the screen while the overlay is still shown or the web history is empty, and otherwise steps
 * back in the page. The overlay is hidden 1.5 seconds after a page finishes loading. While the
 * fragment is resumed, a coroutine watches a store mode flow and shows a purchase-notice dialog
 * each time it emits true.
 */
package com.lanlalor.nft.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.melnorel.dxui.AppToolbar
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebView
import app.binding2.NftWebFragmentBinding
import dialog.BuyNoticeDialog
import app.nav.BaseWebView
import app.nav.NftWebFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class NftWebFragment : BaseWebView() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the destroyed
     * view hierarchy is not held.
     */
    private var binding: NftWebFragmentBinding? = null
    private val args by navArgs<NftWebFragmentArgs>()
    /**
     * Last dialog shown, kept so a new emission or view teardown can dismiss it first.
     */
    private var buyDialog: BuyNoticeDialog? = null
    /**
     * Started in onResume and cancelled in onPause, so only one collector runs per resumed period.
     */
    private var modeJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NftWebFragmentBinding.inflate(inflater, container, false)
        binding!!.toolBar.setNavigationOnClickListener { _ -> handleBack() }
        binding!!.ivBack.setOnClickListener { handleBack() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the state-loss variant because the view can be torn down after instance state has
        // been saved.
        buyDialog?.dismissAllowingStateLoss()
        binding = null
    }

    override fun getWebView(): WebView = binding!!.webView

    override fun getToolbar(): AppToolbar = binding!!.toolBar

    override fun getBottomBar(): AppCompatImageView = binding!!.ivBack

    override fun handleBack() {
        // Exceptions, such as a null binding after the view is gone, are swallowed, so a late back
        // press does nothing.
        kotlin.runCatching {
            if (isBackEnabled()) {
                // While the overlay still covers the page, back leaves the screen instead of
                // walking web history.
                if (binding!!.parentLoading.visibility == View.VISIBLE) {
                    findNavController().navigateUp()
                } else if (!binding!!.webView.canGoBack()) {
                    findNavController().navigateUp()
                } else {
                    binding!!.webView.goBack()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        modeJob?.cancel()
        modeJob = null
    }

    override fun onResume() {
        super.onResume()

        modeJob = lifecycleScope.launch {
            // Each true value replaces any open dialog with a new one whose callback calls
            // closeNftDetailDeclare; false or null values are ignored.
            appViewModel.launchStore.observeMode().collectLatest {
                if (it == true) {
                    buyDialog?.dismiss()
                    val dialog = BuyNoticeDialog { appViewModel.closeNftDetailDeclare() }
                    dialog.showCheck(childFragmentManager, "BuyNoticeDialog")
                    buyDialog = dialog
                }
            }
        }
    }

    override fun onPageLoaded(view: WebView?, url: String?) {
        super.onPageLoaded(view, url)
        if (getCanHandleNftScheme()) {
            kotlin.runCatching {
                // Keep the loading overlay a little longer after the page has finished
                binding!!.parentLoading.postDelayed({ hideParentLoading() }, 1500)
            }
        }
    }

    private fun hideParentLoading() {
        // Runs 1500 ms after being posted, when the view may already be destroyed; the null
        // binding then throws inside runCatching and is ignored.
        kotlin.runCatching {
            binding!!.parentLoading.visibility = View.GONE
        }
    }

    /**
     * True exactly while a view binding exists.
     */
    override fun getCanHandleNftScheme(): Boolean = binding != null

    @SuppressLint("SetTextI18n")
    fun renderNftContent() {
        val nft = args.nft
        // Both images get the raw loading resource as a placeholder.
        Glide.with(binding!!.pictureImage).load(R.raw.loading).into(binding!!.pictureImage)
        Glide.with(binding!!.briefPictureImage).load(R.raw.loading).into(binding!!.briefPictureImage)
        // For example, price 12.5 becomes "12.5" with fraction "5" > 0, giving "¥12.50"; price 12
        // becomes "12.0" with fraction 0, giving "¥12"; any negative value shows "????". A null
        // price leaves the text unchanged.
        nft.price?.toDouble()?.let {
            val split: List<String> = it.toString().split(".")
            val result = if (it < 0) {
                "????"
            } else if (split.size > 1 && split[1].toFloat() > 0) {
                DecimalFormat("¥##0.00").format(nft.price)
            } else {
                DecimalFormat("¥##0").format(nft.price)
            }
            binding!!.priceText.text = result
        }
        binding!!.titleText.text = nft.title
        (binding!!.labelView as LabelView<String>).setLabels(ArrayList<String>().apply {
            // Null tags give an empty label list.
            nft.tags?.let { addAll(it) }
        }) { tag, holder ->
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvStock = holder.getView<TextView>(R.id.tv_stock)
            tvStock.visibility = View.GONE
            tvName.text = tag
            // The first tag gets the gold background and every other tag the black one; the stock
            // text is hidden for every tag.
            if (holder.adapterPosition == 0) {
                tvName.setBackgroundResource(R.drawable.shape_round_digital_gold_8)
            } else {
                tvName.setBackgroundResource(R.drawable.shape_round_digital_black_8)
            }
        }
    }

    /**
     * Loads the URL from the navigation arguments into the web view.
     */
    override fun initPage(): Unit = binding!!.webView.loadUrl(args.url)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Native content is filled as soon as the view exists, independent of page loading.
        renderNftContent()
    }
}
