/*
 * Shows one product category as a two-column staggered grid and loads it page by page through the
 * shared MainViewModel. A single lazily built NftMallListReq holds the category, the page and
 * three sort fields. Sort clicks and refresh signals reset that request to the first page and
 * replace the data, while load-more advances its page. Each response sets the adapter's reused
 * empty view to a loading, empty or error look. After every load or scroll,
 * refreshSupportDecoration decides whether the support image sits in the layout or is drawn as a
 * list footer decoration.
 */
package app.mall

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.EmptyDataBinding
import app.binding2.FragmentMainMallListBinding
import app.decoration.FooterImageDecoration
import app.binding.BindingDataAdapter
import app.viewmodel.DataFactory
import app.nav.directions.MainNavDirections
import app.pager.MainViewModel
import app.remote.api.ApiService
import app.ui.BaseFragment
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageData

/**
 * 通用NFT商城列表Fragment
 * 支持动态的categoryID参数和分页加载
 */
class NftMallFragment : BaseFragment() {

    companion object {
        /** 参数键：商品分类ID */
        const val CATEGORY_ID_KEY = "key_category_id"

        /**
         * 创建Fragment实例
         * @param categoryId 商品分类ID
         * @return NftMallFragment实例
         */
        fun newInstance(categoryId: String?): NftMallFragment {
            // The category id goes into the arguments, which the request reads lazily, so a null
            // id reaches NftMallListReq as null.
            val fragment = NftMallFragment()
            fragment.arguments = Bundle().apply {
                putString(CATEGORY_ID_KEY, categoryId)
            }
            return fragment
        }
    }

    /**
     * Scoped to the R.id.app_navigation graph, so fragments in that graph share this view model
     * and its homeRefreshed signal.
     */
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        DataFactory.factory(this)
    }
    /**
     * Built once for the fragment, not the view, so sort fields and page survive view recreation;
     * every load and sort click mutates this same object.
     */
    private val request: NftMallListReq by lazy {
        NftMallListReq(arguments?.getString(CATEGORY_ID_KEY))
    }
    private val adapter: NftMallAdapter by lazy { NftMallAdapter() }
    /**
     * Inflated once with no parent and reused; each show*State method restyles it and passes it to
     * the adapter again.
     */
    private val emptyViewBinding by lazy { EmptyDataBinding.inflate(layoutInflater, null, false) }

    /** 价格排序状态 */
    private var priceDescending: Boolean? = null

    /** 时间排序状态 */
    private var timeDescending: Boolean? = null

    /** 当前排序类型 */
    private var sortIndex = 0

    /** 视图绑定实例 */
    private var _binding: FragmentMainMallListBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, which is why posted and async
     * callbacks use _binding with safe calls.
     */
    private val binding get() = _binding!!

    /** 列表底部的支持图片装饰器 */
    private val itemDecoration: FooterImageDecoration by lazy {
        // The bitmap is decoded only when the decoration is first needed, then kept for the
        // fragment's life.
        val avatar = BitmapFactory.decodeResource(resources, R.drawable.ic_user_support_bsn)
        FooterImageDecoration(avatar)
    }

    /** 刷新等待标志 */
    private var refreshPending = false

    /**创建时的回调 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置加载更多回调
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }

        // 设置商品点击处理
        adapter.setOnItemClickListener { _, _, position ->
            val nftProduct = adapter.getItem(position)
            findNavController().navigate(
                MainNavDirections.toMallNavigation(nftProduct)
            )
        }
    }

    /**
     * 创建视图
     * @param inflater 布局填充器
     * @param container 父容器
     * @param savedInstanceState 保存的状态
     * @return 根视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainMallListBinding.inflate(inflater, container, false)
        // Two vertical columns; refreshSupportDecoration relies on this span count when sizing its
        // position arrays.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvList.adapter = adapter
        // 添加滚动监听以显示/隐藏支持图片
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Posting defers the check until the scroll has been laid out, and the view may be
                // gone by the time the post runs.
                _binding?.rvList?.post { refreshSupportDecoration() }
            }
        })
        // 初始化一次
        refreshSupportDecoration()

        // 设置事件监听器
        emptyViewBinding.butActionRetry.setOnClickListener {
            showLoadingState()
            loadProducts()
        }
        binding.tvIncrease.setOnClickListener {
            sortIndex = 0
            updateSortIndicator(0)
            // Set after updateSortIndicator, because that call clears every sort field on the
            // request through resetSortIndicators.
            request.rateSort = 1
            loadProducts(true)
        }
        binding.tvSortPrice.setOnClickListener {
            timeDescending = null
            // Cycles the direction: null becomes false (ascending), then false becomes true, then
            // true becomes false again.
            priceDescending = priceDescending?.not() ?: false
            sortIndex = 1
            updateSortIndicator(1, priceDescending)
            // Descending maps to 2 and ascending to 1; the other sort fields were already nulled
            // by updateSortIndicator.
            request.priceSort = if (priceDescending == true) 2 else 1
            loadProducts(true);
        }
        binding.tvSortTime.setOnClickListener {
            priceDescending = null
            timeDescending = timeDescending?.not() ?: false
            sortIndex = 2
            updateSortIndicator(2, timeDescending)
            request.timeSort = if (timeDescending == true) 2 else 1
            loadProducts(true);
        }
        return binding.root
    }

    /**
     * 视图销毁时的清理
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared so the observer attached to the next view can trigger a reload without waiting
        // for the pending delay.
        refreshPending = false
    }

    /**
     * 根据滚动位置刷新支持图片与装饰器：
     * - 列表为空，或首项和末项同时可见时，显示支持图片并移除装饰器
     * - 否则隐藏支持图片，并添加装饰器
     */
    private fun refreshSupportDecoration() {
        runCatching {
            // With no items, the support image is shown in the layout instead of as a decoration.
            if (adapter.data.isEmpty()) {
                runCatching { _binding?.rvList?.removeItemDecoration(itemDecoration) }
                _binding?.ivSupport?.isVisible = true
                return@runCatching
            }

            val layoutManager = _binding?.rvList?.layoutManager as StaggeredGridLayoutManager? ?: return@runCatching
            // Each array gets one position per span; for example, if the last positions are [8, 9]
            // and itemCount is 10, then endOfList 9 is visible.
            val lastVisibleColumnPositions = IntArray(2).also(layoutManager::findLastVisibleItemPositions)
            val firstVisibleColumnPositions = IntArray(2).also(layoutManager::findFirstVisibleItemPositions)
            val endOfList = adapter.itemCount - 1

            when {
                // The first and last items are both visible, so the whole list fits on screen and
                // the image can sit in the layout.
                lastVisibleColumnPositions.contains(endOfList) && firstVisibleColumnPositions.contains(0) -> {
                    _binding?.rvList?.removeItemDecoration(itemDecoration)
                    _binding?.ivSupport?.isVisible = true
                }

                else -> {
                    _binding?.ivSupport?.isVisible = false
                    // Removing before adding keeps repeated scroll callbacks from stacking the
                    // same decoration more than once.
                    runCatching { _binding?.rvList?.removeItemDecoration(itemDecoration) }
                    _binding?.rvList?.addItemDecoration(itemDecoration)
                }
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * 更新排序指示器
     * @param tabIndex Tab索引：1=价格，2=时间，其他=涨幅
     * @param descending 是否降序，null表示默认状态
     */
    private fun updateSortIndicator(tabIndex: Int = 0, descending: Boolean? = null) {
        // 先重置所有状态
        resetSortIndicators()

        // 根据排序方向选择图标
        val iconRes = when (descending) {
            null -> R.drawable.ic_sort_default_gray  // 默认图标
            true -> R.drawable.ic_sort_desc           // 降序图标
            false -> R.drawable.ic_sort_asc           // 升序图标
        }

        // 设置对应Tab的图标
        when (tabIndex) {
            1 -> setSortIcon(binding.tvSortPrice, iconRes)
            2 -> setSortIcon(binding.tvSortTime, iconRes)
            else -> setSortIcon(binding.tvIncrease, iconRes)
        }
    }

    /**
     * 视图创建完成后的初始化
     * @param view 根视图
     * @param savedInstanceState 保存的状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 恢复排序状态
        val descending = when (sortIndex) {
            1 -> priceDescending
            2 -> timeDescending
            else -> null
        }
        // updateSortIndicator nulls all three request sort fields, so they are saved here and
        // restored afterward to keep the active sort.
        val priceSort = request.priceSort
        val timeSort = request.timeSort
        val rateSort = request.rateSort
        updateSortIndicator(sortIndex, descending)
        request.priceSort = priceSort
        request.timeSort = timeSort
        request.rateSort = rateSort
        observeForceRefresh()
    }

    /**
     * 监听强制刷新事件
     */
    private fun observeForceRefresh() {
        viewModel.homeRefreshed.observe(viewLifecycleOwner) {
            // Ignores further true values while a forced load is pending; the flag clears one
            // second after a response or when the view is destroyed.
            if (it && !refreshPending) {
                refreshPending = true
                loadProducts(true)
            }
        }
    }

    /**
     * 加载商品列表
     * @param force 是否先显示加载状态
     */
    private fun loadProducts(force: Boolean = true) {
        // 显示加载状态
        if (force) showLoadingState()

        // 创建请求并发送
        val request = request.apply { resetPage() }
        viewModel.getNFTMallList(request).observe(viewLifecycleOwner) { response ->
            // 使用扩展方法处理刷新逻辑
            adapter.replacePageData(response)
            refreshSupportDecoration()
            binding.rvList.postDelayed({ refreshPending = false }, 1000)
            // 处理空数据情况
            if (response.isSuccess) {
                // A success with null data or an empty list shows the empty layout and returns
                // before the failure check.
                if (response.data == null || response.data?.dataList?.isEmpty() == true) {
                    showEmptyState()
                    return@observe
                }
            }
            // 请求失败时显示加载出错
            if (!response.isSuccess) {
                // Only failures reach the error layout, whose retry button reloads through the
                // same path.
                showErrorState()
            }
        }
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // 创建请求并发送
        val request = request.apply { incrementPage() }
        // Advances the page of the shared request; this.request is the fragment field, the same
        // object, handed to loadPageData with the response.
        viewModel.getNFTMallList(request).observe(viewLifecycleOwner) { response ->
            // 使用扩展方法处理分页加载逻辑
            adapter.loadPageData(response, this.request)
        }
    }

    /**
     * 显示加载状态
     */
    private fun showLoadingState() {
        emptyViewBinding.txtPrompt.isVisible = false
        emptyViewBinding.butActionRetry.isVisible = false
        // Glide plays the raw loading animation into the reused empty view.
        Glide.with(emptyViewBinding.vGif).load(R.raw.loading).into(emptyViewBinding.vGif)
        emptyViewBinding.vGif.isVisible = true
        emptyViewBinding.parentActionPrompt.isVisible = false
        // Shown by the adapter as its empty view while the new data is on its way.
        adapter.setEmptyView(emptyView)
    }

    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        BindingDataAdapter.setDrawableTop(emptyViewBinding.txtPrompt, R.drawable.ic_data_empty)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyViewBinding.txtPrompt.isVisible = true
        emptyViewBinding.vGif.isVisible = false
        emptyViewBinding.butActionRetry.isVisible = false
        emptyViewBinding.parentActionPrompt.isVisible = false
        adapter.setEmptyView(emptyView)
    }

    /**
     * 显示错误状态
     */
    private fun showErrorState() {
        BindingDataAdapter.setDrawableTop(emptyViewBinding.txtPrompt, R.drawable.ic_data_error)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyViewBinding.txtPrompt.isVisible = true
        emptyViewBinding.vGif.isVisible = false
        emptyViewBinding.butActionRetry.isVisible = true
        emptyViewBinding.parentActionPrompt.isVisible = false
        adapter.setEmptyView(emptyView)
    }

    /**
     * 获取空状态视图
     */
    private val emptyView: View get() = emptyViewBinding.root

    /**
     * 重置排序指示器
     */
    private fun resetSortIndicators() {
        request.priceSort = null
        request.timeSort = null
        request.rateSort = null
        setSortIcon(binding.tvIncrease, R.drawable.ic_sort_default_gray)
        setSortIcon(binding.tvSortPrice, R.drawable.ic_sort_default_gray)
        setSortIcon(binding.tvSortTime, R.drawable.ic_sort_default_gray)
    }

    /**
     * 设置排序图标
     * @param tv TextView视图
     * @param iconRes 图标资源ID
     */
    private fun setSortIcon(tv: TextView, @DrawableRes iconRes: Int) {
        // Returns silently when the fragment is detached and no context is left.
        val ctx = context ?: return
        val icon = ContextCompat.getDrawable(ctx, iconRes) ?: return
        // setCompoundDrawables does not size the drawable itself, so bounds are set to its minimum
        // size before it is placed at the end of the text.
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        tv.setCompoundDrawables(null, null, icon, null)
    }
}
