/*
 * Shows one NFT product's detail page: the product from the navigation arguments is drawn at once,
 * then replaced by the copy fetched through the graph-scoped NavViewModel and, outside presale,
 * reshaped by a sell config. The list holds view-type numbers built from the product.
 * updateBuyButton drives the price text and whether infoLayout is enabled, and may start a
 * countdown. While resumed, a coroutine watches a store mode and shows a notice dialog.
 */
package com.lanlalor.nft.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NFTSellConfig
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import app.binding2.FragmentProductDetailBinding
import dialog.BuyNoticeDialog
import app.viewmodel.DataFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.NavViewModel
import model.ProductDetailFragmentArgs
import timer.ListenableCountDownTimer
import app.ui.StatusBarFragment
import app.util.DurationFormatter

class ProductDetailFragment : StatusBarFragment() {
    private val args: ProductDetailFragmentArgs by navArgs()
    private var _binding: FragmentProductDetailBinding? = null
    /**
     * Scoped to the product_navigation graph, so destinations in that graph share this instance
     * and its sell config while the graph is on the back stack.
     */
    private val navViewModel: NavViewModel by navGraphViewModels(R.id.product_navigation) {
        DataFactory.factory(this)
    }
    private val adapter: DetailAdapter by lazy { DetailAdapter() }
    private var buyNoticeDialog: BuyNoticeDialog? = null
    private var countDownTimer: ListenableCountDownTimer? = null
    private var modeJob: Job? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * A positive span in milliseconds means publishTime is still ahead, so the page starts in
     * presale; it is computed on first read and not updated later.
     */
    private val presale by lazy { TimeUtils.getTimeSpanByNow(args.product.publishTime, 1) > 0 }
    private val productId by lazy { args.product.id.orEmpty() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_product_detail, container, false
        )
        this.binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        this.binding.recyclerView.adapter = adapter
        BarUtils.addMarginTopEqualStatusBarHeight(this.binding.toolbar)
        this.binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A running countdown would write to the dropped binding.
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
    }

    /**
     * With action true, the price text shows a waiting message, a generic one when lazyLoad is
     * true, else prefixed with time. Otherwise the milliseconds left until publishTime pick the
     * case: a positive value starts a one-second countdown whose finish enables buying, and zero
     * or less shows buy or sold out by stock.
     */
    private fun updateBuyButton(
        product: NFTProduct?,
        action: Boolean,
        lazyLoad: Boolean,
        time: String?
    ) {
        // Enabled only when no waiting message shows and stock is above zero; a null product or
        // stock counts as zero, so stock 3 with action false enables it.
        binding.infoLayout.isEnabled =
            action.not() && (product?.stock ?: 0) > 0
        if (action) {
            if (lazyLoad) {
                binding.priceText.text = "即将发售，敬请期待"
            } else {
                binding.priceText.text = "${time}发售，敬请期待"
            }
        } else {
            val timeOffset = TimeUtils.getTimeSpanByNow(product?.publishTime, 1)
            binding.priceText.text = if (timeOffset > 0) {
                // Cancelling first means only one timer writes to priceText when this runs again.
                countDownTimer?.cancel()
                countDownTimer = ListenableCountDownTimer(
                    timeOffset, 1000L, object :
                        ListenableCountDownTimer.FormatListener {
                        override fun onFormattedTick(
                            minutes: Long,
                            tens: Long,
                            ones: Long
                        ) {
                            binding.priceText.text = "$minutes:$tens$ones"
                        }

                        override fun onFinish() {
                            binding.priceText.text = "立即购买"
                            binding.infoLayout.isEnabled = true
                        }
                    })
                countDownTimer?.start()
                // This formatted text stays until the first tick replaces it.
                DurationFormatter.formatDuration(timeOffset)
            } else if ((product?.stock ?: 0) > 0) {
                "立即购买"
            } else {
                "已售罄"
            }
        }
    }

    /**
     * The adapter list holds view-type numbers, not data: 2 when showType is 2 else 1, then 3, one
     * 4 per image, then 5 and 6, so showType 1 with two images gives [1, 3, 4, 4, 5, 6].
     */
    private fun bindProduct(productInfo: NFTProduct) {
        binding.product = productInfo
        adapter.setProduct(productInfo)
        val items = mutableListOf(if (productInfo.showType == 2) {
            2
        } else {
            1
        }, 3)
        productInfo.images?.let {
            items.addAll(it.map { 4 })
        }
        items.add(5)
        items.add(6)
        adapter.setList(items)
    }

    private fun loadData() {
        adapter.setFlag(presale)
        binding.infoLayout.isEnabled = false
        // A copy of the argument with a subset of its fields is drawn at once so the page is not
        // blank during the fetch; outside presale it starts with the waiting message, in presale
        // with the countdown.
        args.product.run { NFTProduct(id, title, picture, authorHeadimg = authorHeadimg, price = price, stock = stock, publishTime = publishTime, tags = tags, detailImgs = detailImgs, itemType = itemType, rarity = rarity) }.let {
            bindProduct(it)
            updateBuyButton(it, presale.not(), true, null)
        }
        navViewModel.fetchProduct(presale, productId).observe(viewLifecycleOwner) {
            onProductLoaded(it)
        }
        // Sell config is requested and observed only outside presale.
        if (presale.not()) {
            navViewModel.loadSellConfig(productId)
            navViewModel.sellConfig().observe(viewLifecycleOwner) {
                onSellConfigChanged(it)
            }
        }
    }

    override fun onPause() {
        modeJob?.cancel()
        modeJob = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Collected only while resumed, since onPause cancels the job; collectLatest drops an
        // unfinished handler when a newer mode arrives.
        modeJob = lifecycleScope.launch {
            navViewModel.launchStore.observeMode().collectLatest {
                if (it == true) {
                    // 先关闭
                    buyNoticeDialog?.dismiss()
                    // 再显示
                    buyNoticeDialog = BuyNoticeDialog {
                        navViewModel.closeNftDetailDeclare()
                    }.also { dialog ->
                        dialog.show(childFragmentManager, "BuyNoticeDialog")
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun onNavigationClick(v: View) {
        val navController = findNavController()
        navController.popBackStack()
    }

    private fun onProductLoaded(resp: ApiResp<NFTProduct>) {
        resp.data?.let {
            bindProduct(it)
        }
        // A missing config counts as type one, so outside presale the waiting message stays until
        // a config says otherwise.
        val timer = !presale && (navViewModel.sellConfig().value?.isTypeOne ?: true)
        updateBuyButton(
            resp.data, timer, true, navViewModel.sellConfig().value?.sellTime
        )
    }

    private fun onSellConfigChanged(config: NFTSellConfig?) {
        // A null config is read as type one and as in stock.
        val timer = config?.isTypeOne ?: true
        // 剩余数量
        val stock = config?.isNoStock?.not() ?: true
        LogUtils.d(stock)
        LogUtils.d(adapter.itemCount)
        // With items present, posting defers the partial refresh until the RecyclerView's queued
        // work runs; an empty adapter instead gets the flag set for its first bind.
        if (adapter.itemCount > 0) {
            // 更新列表
            binding.recyclerView.post {
                refreshPriceItem(stock)
            }
        } else {
            // 初始化
            adapter.setFlag(stock)
        }
        LogUtils.d(adapter.headerLayoutCount)
        updateBuyButton(binding.product, timer, true, config?.sellTime)
    }

    private fun refreshPriceItem(stock: Boolean) {
        // Position 1 holds view type 3 from bindProduct; passing stock as a payload lets the
        // adapter rebind just that row.
        adapter.notifyItemRangeChanged(1, 1, stock)
    }
}
