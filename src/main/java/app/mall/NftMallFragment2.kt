/*
 * Runs a mall screen with an ad banner, category tabs, a sort bar and a two-column product grid
 * that pages in more items. Categories and ads come from a MainViewModel shared across the
 * app_navigation graph. When the category tree is observed, the tabs are rebuilt, and selecting a
 * tab writes its id into the shared mallListReq and reloads the list. Sort clicks change the same
 * request before reloading. loadProducts resets paging and bumps listGeneration, so load-more
 * replies from an older list are dropped. binding is valid only between onCreateView and
 * onDestroyView, and selectedCategoryId carries the chosen tab across view recreation.
 */
package app.mall

import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataOnly
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.remote.api.ApiService
import app.banner2.AdBannerAdapter
import app.banner2.bindBannerData
import app.ui.BaseFragment
import app.binding.BindingDataAdapter
import category.CategoryFilterDialog
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.lanlalor.nft.R
import com.youth.banner.indicator.RectangleIndicator
import app.binding2.EmptyDataBinding
import app.binding2.FragmentMainMallBinding
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.viewmodel.DataFactory
import kotlinx.coroutines.Job
import androidx.core.content.ContextCompat
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.pager.MainViewModel

class NftMallFragment2 : BaseFragment() {


    /**
     * Holds the last filter dialog so that opening a new one first dismisses it.
     */
    private var categoryDialog: CategoryFilterDialog? = null

    private var isResumed = false

    /**
     * Scoped to the navigation graph, so categoryTree and mallAds outlive this view; onViewCreated
     * therefore fetches categories only when none are cached.
     */
    private val nftMallViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        DataFactory.factory(this)
    }

    private var filterState: Job? = null

    /**
     * Category id of the selected tab, saved in onDestroyView and onRefresh; populateCategoryTabs
     * reselects the matching tab after a rebuild.
     */
    private var selectedCategoryId: String? = null


    //广告
    private val bannerAdapter by lazy { AdBannerAdapter() }

    //商品Adapter
    private val productAdapter by lazy { NftMallAdapter() }


    /**
     * The one mutable request shared by the tab listener, the sort handlers, loadProducts and
     * loadMoreProducts; hotPot = 1 matches the default sort.
     */
    private val mallListReq by lazy { NftMallListReq(hotPot = 1) }

    // Bumped by every fresh load so pages requested before it are not merged afterwards.
    private var listGeneration = 0

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use relies on it being non-null.
     */
    private var binding: FragmentMainMallBinding? = null

    /**
     * Inflated once without a parent and reused for the loading, error and empty states, so each
     * show method restyles the same view.
     */
    val emptyViewBinding by lazy { EmptyDataBinding.inflate(layoutInflater, null, false) }

    // Reload on tab selection unless a product page was just opened
    var refreshOnTabSelect = true
    /**
     * 0 = hot, 1 = increase, 2 = price, 3 = time; -1 matches no branch in updateSortUi, so nothing
     * is highlighted. These fields outlive the view so onViewCreated can restore the highlight.
     */
    var sortIndex = -1
    /**
     * null means the sort is inactive; the first click sets false (request value 1) and later
     * clicks alternate true (2) and false (1).
     */
    var sortTimeDesc: Boolean? = null
    var sortPriceDesc: Boolean? = null
    var sortIncreaseDesc: Boolean? = null


    private val categoryTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tag is the category id stored by addCategoryTab; a null tab clears the category
            // filter.
            mallListReq.categoryId = tab?.tag as String?
            if (refreshOnTabSelect) {
                // When the view is rebuilt after a product page, the redelivered category tree
                // reselects a tab; the flag swallows that one selection so the list is not
                // reloaded, then re-arms itself.
                loadProducts(true)
            } else {
                refreshOnTabSelect = true
            }
        }
    }


    /**
     * The adapters are lazy fields that outlive the view, so their listeners are set once per
     * fragment instead of once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }

        productAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreProducts()
        }
        productAdapter.setOnItemClickListener { adapter, view, position ->
            onProductClick(adapter, view, position)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainMallBinding.inflate(inflater, container, false)
        binding!!.parentRefresh.setOnRefreshListener { onRefresh(it) }
        // The banner is bound to the view lifecycle, not the fragment, because the banner view is
        // recreated with each binding.
        binding!!.bannerTop.addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(RectangleIndicator(requireContext()))
            .setAdapter(bannerAdapter)
            .start()


        binding!!.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.rvList.adapter = productAdapter

        binding!!.fakeSearchView.setOnClickListener { onSearchClick(it) }
        binding!!.tvSortCategory.setOnClickListener { onCategoryFilterClick(it) }
        binding!!.tvSortHot.setOnClickListener { onDefaultSortClick(it) }
        binding!!.tvSortIncrease.setOnClickListener { onIncreaseSortClick(it) }
        binding!!.tvSortPrice.setOnClickListener { onPriceSortClick(it) }
        binding!!.tvSortTime.setOnClickListener { onTimeSortClick(it) }


        // Runs on every onCreateView against the same empty view; the new listener replaces the
        // previous one.
        emptyViewBinding.butActionRetry.setOnClickListener { onRetryClick(it) }
        return binding!!.root
    }


    /**
     * The tab listener is a fragment field, so it is detached from the dying TabLayout before
     * binding is nulled, and the selected tab id is saved for the next populateCategoryTabs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.tabCategory.removeOnTabSelectedListener(categoryTabListener)
        selectedCategoryId = binding!!.tabCategory
            .getTabAt(binding!!.tabCategory.selectedTabPosition)?.tag as String?
        binding = null
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here, after inflation, so tabs added during the rebuild can reach loadProducts
        // once the posted selection runs.
        binding!!.tabCategory.addOnTabSelectedListener(categoryTabListener)
        // Restores the sort highlight from the fields. Example: sortIndex 2 with sortPriceDesc
        // true shows the price label with the descending icon; index 0 passes null.
        updateSortUi(
            sortIndex,
            when (sortIndex) {
                1 -> sortIncreaseDesc
                2 -> sortPriceDesc
                3 -> sortTimeDesc
                else -> null
            }
        )
        observeViewModel()

        val value = nftMallViewModel.categoryTree.value
        // An empty or missing tree triggers a fetch that also refreshes ads; otherwise the
        // observer below redelivers the cached tree.
        if (value.isNullOrEmpty()) {
            loadCategories(true)
        }
    }


    private fun observeViewModel() {
        nftMallViewModel.categoryTree.observe(viewLifecycleOwner) {
            // A null tree is treated as empty, which clears all tabs.
            populateCategoryTabs(it.orEmpty())
        }
        nftMallViewModel.mallAds.observe(viewLifecycleOwner) { bindBanner(it) }

    }

    /**
     * Updates only the chosen label and never greys the others, so callers run resetSortStates
     * first. An index outside 0..3 is stored but changes nothing on screen.
     */
    private fun updateSortUi(sortIndex: Int, descending: Boolean?) {
        this.sortIndex = sortIndex
        if (sortIndex == 0) {
            binding!!.tvSortHot.setTextColor(
                ColorUtils.getColor(
                    com.melnorel.dxui.R.color.color_text
                )
            )
            binding!!.tvSortHot.setBackgroundResource(R.drawable.shape_mall_sort_hover)
        } else {
            val drawableResId = when (descending) {
                null -> R.drawable.ic_sort_default_gray
                true -> R.drawable.ic_sort_desc
                false -> R.drawable.ic_sort_asc
            }
            val view = when (sortIndex) {
                1 -> binding!!.tvSortIncrease
                2 -> binding!!.tvSortPrice
                3 -> binding!!.tvSortTime
                else -> null
            }
            view?.apply {
                styleSortLabel(
                    this,
                    com.melnorel.dxui.R.color.color_text,
                    drawableResId
                )
                setBackgroundResource(R.drawable.shape_mall_sort_hover)
            }
        }
    }


    /**
     * Tabs are added unselected so building them fires no selection. The posted select then fires
     * onTabSelected once, which loads the list. Example: ids [a, b, c] with b saved select index
     * 1. No match selects 0, and an empty list selects nothing, so nothing loads.
     */
    private fun populateCategoryTabs(categories: List<TreeCategory>) {
        binding!!.tabCategory.removeAllTabs()
        var select = 0
        categories.forEachIndexed { index, category ->
            if (category.id == selectedCategoryId) {
                select = index
            }
            addCategoryTab(category)
        }
        binding!!.tabCategory.post { selectCategoryTab(select) }
    }

    private fun addCategoryTab(category: TreeCategory) {
        val tab = binding!!.tabCategory.newTab()
        tab.setCustomView(R.layout.tab_mall_view)
        tab.setText(category.name)
        // This tag is what the tab listener, onDestroyView and onRefresh read back as the category
        // id.
        tab.setTag(category.id)
        tab.customView?.run {
            findViewById<TextView>(android.R.id.text1)?.text = category.name
        }
        binding!!.tabCategory.addTab(tab, false)
    }

    private fun scrollToTop() {
        // Uses safe calls because it runs from a posted runnable that may fire after binding is
        // cleared.
        binding?.rvList?.scrollToPosition(0)
    }

    private fun selectCategoryTab(index: Int) {
        binding?.tabCategory?.getTabAt(index)?.select()
    }

    private fun bindBanner(list: ApiPageResp<Ad>?) {
        // A null response or null data passes a null list to bindBannerData.
        val pageResp = list?.data
        val dataList = pageResp?.dataList
        binding!!.bannerTop.bindBannerData(dataList)
    }

    private fun handleProductPageResponse(pageResponse: ApiPageResp<NFTProduct>) {
        // Replaces the adapter's items with the first page. A successful but empty page shows the
        // empty state, and a failure shows the error state with retry.
        productAdapter.replacePageDataOnly(pageResponse)
        if (pageResponse.isSuccess) {
            val pageData = pageResponse.data
            if (pageData?.dataList.isNullOrEmpty()) {
                showEmptyState()
            }
        } else {
            showErrorState()
        }
        // Posted so the scroll happens after the adapter applies the new page.
        binding!!.rvList.post { scrollToTop() }
    }


    private fun onBannerClick(data: Ad, position: Int) {
        AdNavigator.navigateToAd(this, data, nftMallViewModel)
    }

    private fun onSearchClick(view: View) {
        findNavController().navigate(MainNavDirections.toMallSearchFragment())
    }

    private fun onRetryClick(view: View?) {
        // Reloads with the current category and sort still set on mallListReq.
        loadProducts()
    }

    private fun onCategoryFilterClick(view: View?) {
        showCategoryFilter()
    }

    private fun onDefaultSortClick(view: View?) {
        sortTimeDesc = null
        sortPriceDesc = null
        sortIncreaseDesc = null
        resetSortStates()
        updateSortUi(0, null)
        // Runs after resetSortStates, which zeroes hotPot, so the hot sort is the only active one.
        mallListReq.hotPot = 1
        loadProducts()
    }

    private fun onIncreaseSortClick(view: View?) {
        sortTimeDesc = null
        sortPriceDesc = null
        // Toggles null to false to true to false; the other two directions are cleared, so a later
        // switch back starts again at ascending.
        sortIncreaseDesc = sortIncreaseDesc?.not() ?: false
        resetSortStates()
        updateSortUi(1, sortIncreaseDesc)
        // Example: the first click gives false, so rateSort = 1; the second gives true, so
        // rateSort = 2. The null case cannot occur after the toggle above.
        mallListReq.rateSort = when (sortIncreaseDesc) {
            null, false -> 1
            true -> 2
        }
        loadProducts()
    }

    private fun onPriceSortClick(view: View?) {
        sortTimeDesc = null
        sortIncreaseDesc = null
        // Same toggle as the increase sort; the result maps to priceSort 1 (ascending) or 2
        // (descending).
        sortPriceDesc = sortPriceDesc?.not() ?: false
        resetSortStates()
        updateSortUi(2, sortPriceDesc)
        mallListReq.priceSort = when (sortPriceDesc) {
            null, false -> 1
            true -> 2
        }

        loadProducts()
    }

    private fun onTimeSortClick(view: View?) {
        sortPriceDesc = null
        sortIncreaseDesc = null
        // Same toggle; timeSort becomes 1 for ascending and 2 for descending.
        sortTimeDesc = sortTimeDesc?.not() ?: false
        resetSortStates()
        updateSortUi(3, sortTimeDesc)
        mallListReq.timeSort = when (sortTimeDesc) {
            null, false -> 1
            true -> 2
        }
        loadProducts()
    }

    /**
     * Clears every sort parameter and greys all four labels, so only the field set afterward by
     * the caller is sent.
     */
    private fun resetSortStates() {
        mallListReq.hotPot = 0
        mallListReq.rateSort = null
        mallListReq.priceSort = null
        mallListReq.timeSort = null
        binding!!.tvSortHot.setTextColor(ColorUtils.getColor(R.color.color_content_minor))
        binding!!.tvSortHot.setBackgroundResource(R.drawable.shape_mall_sort_normal)
        binding!!.tvSortTime.setBackgroundResource(R.drawable.shape_mall_sort_normal)
        binding!!.tvSortPrice.setBackgroundResource(R.drawable.shape_mall_sort_normal)
        binding!!.tvSortIncrease.setBackgroundResource(R.drawable.shape_mall_sort_normal)
        styleSortLabel(
            binding!!.tvSortIncrease,
            R.color.color_content_minor,
            R.drawable.ic_sort_default_gray
        )
        styleSortLabel(
            binding!!.tvSortPrice,
            R.color.color_content_minor,
            R.drawable.ic_sort_default_gray
        )
        styleSortLabel(
            binding!!.tvSortTime,
            R.color.color_content_minor,
            R.drawable.ic_sort_default_gray
        )
    }

    private fun styleSortLabel(
        label: TextView,
        @ColorRes textColorRes: Int,
        @DrawableRes drawableRes: Int
    ) {
        // When context is null, the label is left unchanged.
        context?.let { context ->
            label.setTextColor(ColorUtils.getColor(textColorRes))
            val drawable = ContextCompat.getDrawable(context, drawableRes)
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
                // minimum dimensions and placed at the label's end.
                drawable.setBounds(
                    0, 0, drawable.minimumWidth, drawable.minimumHeight
                )
                label.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    /**
     * Saves the current tab so that the rebuilt tabs reselect it; the reselection then reloads the
     * products.
     */
    private fun onRefresh(layout: RefreshLayout) {
        val tab = binding!!.tabCategory.getTabAt(binding!!.tabCategory.selectedTabPosition)
        selectedCategoryId = tab?.tag as String?
        loadCategories(true)
    }

    private fun loadCategories(refreshAds: Boolean = false) {
        // Each call adds an observer tied to the view lifecycle; when it emits, the refresh header
        // is closed after a 500 ms delay.
        nftMallViewModel.refreshMall(refreshAds).observe(viewLifecycleOwner) {
            binding!!.parentRefresh.finishRefresh(500)
        }
    }

    fun loadProducts(showLoading: Boolean = true) {
        if (showLoading) showLoadingState()
        // Invalidates load-more observers still pending from the previous list.
        listGeneration++
        mallListReq.resetPage()
        nftMallViewModel.getNFTMallList(mallListReq).observe(viewLifecycleOwner) { pageResponse ->
            handleProductPageResponse(pageResponse)
        }
    }

    fun loadMoreProducts() {
        // Advances the page on the shared request before sending it; loadProducts resets it again.
        mallListReq.incrementPage()
        val generation = listGeneration
        nftMallViewModel.getNFTMallList(mallListReq).observe(viewLifecycleOwner) { pageResponse ->
            if (generation != listGeneration) return@observe
            productAdapter.loadPageData(pageResponse, mallListReq)
        }
    }


    private fun showCategoryFilter() {
        // Does nothing until the category tree has loaded.
        val categories = nftMallViewModel.categoryTree.value
        if (categories != null) {
            categoryDialog?.dismiss()
            categoryDialog = CategoryFilterDialog(
                data = categories,
                selectId = mallListReq.categoryId,
                block = { categoryId: String?, allSelected: Boolean ->
                    if (allSelected) {
                        // Selecting a tab goes through categoryTabListener, which sets categoryId
                        // and reloads, so the dialog never touches the request directly.
                        binding!!.tabCategory.getTabAt(0)?.select()
                    } else {
                        // Last matching category wins, first tab when none matches
                        var index = 0
                        categories.forEachIndexed { i, category ->
                            if (category.id == categoryId) {
                                index = i
                            }
                        }
                        binding?.tabCategory?.getTabAt(index)?.select()
                    }
                }).also {
                it.show(childFragmentManager, "CategoryFilterDialog")
            }
        }
    }

    private fun onProductClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: NFTProduct = productAdapter.getItem(position)
        findNavController().navigate(
            MainNavDirections.toMallNavigation(item)
        )
        // Set after navigating so that the tab reselection on return skips one reload.
        refreshOnTabSelect = false
    }


    /**
     * 控制数据加载中的UI
     */
    private fun showLoadingState() {
        emptyViewBinding.txtPrompt.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.GONE

        val gifImage = emptyViewBinding.vGif
        // The loading animation comes from a raw resource loaded by Glide, while the prompt and
        // retry button stay hidden.
        Glide.with(gifImage).load(R.raw.loading).into(gifImage)
        gifImage.visibility = View.VISIBLE

        emptyViewBinding.parentActionPrompt.visibility = View.GONE
        productAdapter.setEmptyView(emptyView)
    }


    /**
     *  控制数据加载失败的UI
     */
    private fun showErrorState() {
        BindingDataAdapter.setDrawableTop(emptyViewBinding.txtPrompt, R.drawable.ic_data_error)
        emptyViewBinding.txtPrompt.setText(getString(R.string.prompt_empty_data_loading))
        emptyViewBinding.txtPrompt.visibility = View.VISIBLE
        emptyViewBinding.vGif.visibility = View.GONE
        // Only the error state shows retry, which calls loadProducts.
        emptyViewBinding.butActionRetry.visibility = View.VISIBLE

        emptyViewBinding.parentActionPrompt.visibility = View.GONE
        productAdapter.setEmptyView(emptyView)
    }

    /**
     * 控制数据为空的UI
     */
    private fun showEmptyState() {
        BindingDataAdapter.setDrawableTop(emptyViewBinding.txtPrompt, R.drawable.ic_data_empty)
        emptyViewBinding.txtPrompt.setText(getString(R.string.prompt_empty_data))
        emptyViewBinding.txtPrompt.visibility = View.VISIBLE
        emptyViewBinding.vGif.visibility = View.GONE
        // An empty result hides retry because reloading would not change it.
        emptyViewBinding.butActionRetry.visibility = View.GONE

        emptyViewBinding.parentActionPrompt.visibility = View.GONE
        productAdapter.setEmptyView(emptyView)
    }

    /**
     * Always the root of the single emptyViewBinding, so every setEmptyView call passes the same
     * view.
     */
    private val emptyView: View
        get() = emptyViewBinding.root

}
