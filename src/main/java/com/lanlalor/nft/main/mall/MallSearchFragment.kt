/*
 * Shows a searchable, sortable two-column product list whose search text, category filter and one
 * of three sort columns all write into one shared request object. Each change resets that request
 * to its first page, asks the view model for the list and observes the result, which replaces the
 * adapter data; load-more instead increments the page and appends. Sort direction lives in three
 * nullable flags plus sortIndex on the fragment, so onViewCreated can restore the header styling
 * when the view is recreated. Views are reached through a binding that exists only between
 * onCreateView and onDestroyView.
 */
package com.lanlalor.nft.main.mall

import app.mall.NftMallAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.remote.api.ApiService
import app.ui.BaseFragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.lanlalor.nft.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.binding2.MainMallSearchBinding
import app.viewmodel.DataFactory
import category.CategoryFilterDialog
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataSmart
import app.nav.directions.MainNavDirections
import state.showApiPageState
import app.pager.MainViewModel

class MallSearchFragment : BaseFragment() {

    private var _binding: MainMallSearchBinding? = null
    /**
     * Throws if read outside the view's lifetime, including after onDestroyView sets _binding to
     * null.
     */
    private val binding get() = _binding!!
    private var categoryDialog: CategoryFilterDialog? = null
    /**
     * onCategoryPageResult scrolls to the first item only while this is true. Every search, sort
     * or category change sets it, and a product click clears it.
     */
    private var needScrollToTop = true

    /**
     * For each sort column, null means that column is not sorting, false shows the ascending icon
     * and true shows the descending icon.
     */
    private var priceSortDesc: Boolean? = null
    private var increaseSortDesc: Boolean? = null
    private var timeSortDesc: Boolean? = null
    /**
     * 0 means no sort column, 1 is increase, 2 is price and 3 is time, matching the mapping in
     * updateSortState and onViewCreated.
     */
    private var sortIndex = 0

    // true while a category filter is applied
    private var sortDesc = false

    /**
     * The adapter lives as long as the fragment, not its view, so loaded items survive view
     * recreation and loadIfEmpty can skip reloading.
     */
    private val productAdapter by lazy { NftMallAdapter() }
    /**
     * Every load and page request reads the keyword, category, sort and page fields currently set
     * on this single object.
     */
    private val listReq by lazy { NftMallListReq() }
    /**
     * The view model is scoped to the app_navigation graph, so it is shared with other fragments
     * in that graph.
     */
    private val viewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) {
        DataFactory.factory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are set once here, not in onCreateView, because the adapter outlives
        // each view.
        productAdapter.loadMoreModule.setOnLoadMoreListener(::onNeedLoadMore)
        productAdapter.setOnItemClickListener(::onProductClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainMallSearchBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.parentRefresh.setOnRefreshListener(::onRefresh)
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.adapter = productAdapter
        binding.tvSearch.setOnClickListener(::onSearchClick)
        binding.etSearch.setOnKeyListener(::onSearchKey)
        binding.tvSortCategory.setOnClickListener(::onCategoryClick)
        binding.tvSortIncrease.setOnClickListener(::onIncreaseSortClick)
        binding.tvSortPrice.setOnClickListener(::onPriceSortClick)
        binding.tvSortTime.setOnClickListener(::onTimeSortClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before _binding is cleared, because binding throws afterwards.
        // Any exception from the call is discarded.
        runCatching {
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }

        _binding = null
    }

    private fun refreshSortStyle() {
        if (sortDesc) {
            binding.tvSortCategory.setBackgroundResource(R.drawable.shape_mall_sort_hover)
            binding.tvSortCategory.setSortIcon(
                R.color.color_text,
                R.drawable.ic_mall_search_sort_hover
            )
        } else {
            binding.tvSortCategory.setBackgroundResource(R.drawable.shape_mall_sort_normal)
            binding.tvSortCategory.setSortIcon(
                R.color.color_content_minor,
                R.drawable.ic_mall_search_sort
            )
        }
    }

    /**
     * This only highlights the chosen header and does not clear the others, so callers run
     * resetSortState first. For example, index 2 with true gives the price header the descending
     * icon, while index 0 only stores sortIndex.
     */
    private fun updateSortState(index: Int = 0, isDesc: Boolean? = null) {
        sortIndex = index
        val imgId = when (isDesc) {
            true -> R.drawable.ic_sort_desc
            false -> R.drawable.ic_sort_asc
            else -> R.drawable.ic_sort_default_gray
        }
        val sortView = when (sortIndex) {
            1 -> binding.tvSortIncrease
            2 -> binding.tvSortPrice
            3 -> binding.tvSortTime
            else -> null
        }
        sortView?.run {
            setSortIcon(R.color.color_text, imgId)
            setBackgroundResource(R.drawable.shape_mall_sort_hover)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshSortStyle()
        // Restores the header from the fragment's saved fields. For example, sortIndex 3 with
        // timeSortDesc false shows the time header as ascending.
        updateSortState(
            sortIndex, when (sortIndex) {
                1 -> increaseSortDesc
                2 -> priceSortDesc
                3 -> timeSortDesc
                else -> null
            }
        )
        loadIfEmpty()
    }

    /**
     * reset only controls the loading view; pull-to-refresh passes false because the refresh
     * layout shows its own indicator.
     */
    private fun loadProducts(reset: Boolean = true) {
        if (reset) {
            binding.emptyView.showLoading()
        }

        // The page always goes back to the first one, which undoes any load-more increments.
        listReq.resetPage()

        viewModel.getNFTMallList(listReq)
            .observe(viewLifecycleOwner, ::onCategoryPageResult)
    }

    private fun resetSortState() {
        // Only the clicked column should sort, so all three request fields are cleared. The
        // Boolean flags and the category highlight are left alone.
        listReq.rateSort = null
        listReq.priceSort = null
        listReq.timeSort = null
        binding.tvSortTime.setBackgroundResource(R.drawable.shape_mall_sort_normal)
        binding.tvSortPrice.setBackgroundResource(R.drawable.shape_mall_sort_normal)
        binding.tvSortIncrease.setBackgroundResource(R.drawable.shape_mall_sort_normal)
        binding.tvSortIncrease.setSortIcon(R.color.color_content_minor, R.drawable.ic_sort_default_gray)
        binding.tvSortPrice.setSortIcon(R.color.color_content_minor, R.drawable.ic_sort_default_gray)
        binding.tvSortTime.setSortIcon(R.color.color_content_minor, R.drawable.ic_sort_default_gray)
    }


    private fun onSearch() {
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(binding.etSearch)
        // Only the keyword is replaced, so the search keeps the current category and sort.
        listReq.keyWord = binding.etSearch.text?.toString()
        needScrollToTop = true
        loadProducts()
    }

    private fun TextView.setSortIcon(@ColorRes color: Int, @DrawableRes icon: Int) {
        // Does nothing while the fragment has no context.
        this@MallSearchFragment.context?.run {
            setTextColor(ColorUtils.getColor(color))
            ContextCompat.getDrawable(this, icon)?.let {
                // setCompoundDrawables uses the drawable's bounds as they are, so bounds must be
                // set before the icon, placed at the end, is visible.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                setCompoundDrawables(null, null, it, null)
            }
        }

    }

    private fun showCategoryFilter() {
        // Returns silently until the category tree has a value, so the button does nothing before
        // then.
        val list = viewModel.categoryTree.value ?: return

        // Dismisses any earlier dialog so only one is shown at a time.
        categoryDialog?.dismiss()
        CategoryFilterDialog(list, listReq.categoryId) { category, selectAll ->
            if (selectAll) {
                needScrollToTop = true
                sortDesc = false
                refreshSortStyle()
                listReq.categoryId = null
                loadProducts()
            } else {
                needScrollToTop = true
                sortDesc = true
                refreshSortStyle()
                listReq.categoryId = category
                loadProducts()
            }
        }.also {
            it.show(childFragmentManager, "CategoryFilterDialog")
            categoryDialog = it
        }
    }

    private fun loadIfEmpty() {
        // An empty adapter means first creation or no results yet; otherwise the retained items
        // are shown without a new request.
        if (productAdapter.data.isEmpty()) {
            loadProducts()
            loadCategories()
        }
    }

    private fun onCategoryPageResult(resp: ApiPageResp<NFTProduct>) {
        // First-page results replace the list, and the refresh layout is passed in so
        // pull-to-refresh can be finished.
        productAdapter.replacePageDataSmart(resp, binding.parentRefresh)
        binding.emptyView.showApiPageState(resp)

        if (needScrollToTop) {
            // Posting waits until the list has taken in the new data before scrolling.
            binding.rvList.post(::scrollToTop)
        }
    }

    private fun scrollToTop() {
        binding.rvList.scrollToPosition(0)
    }

    private fun onLoadMorePageResult(resp: ApiPageResp<NFTProduct>) {
        productAdapter.loadPageData(resp, listReq)
    }

    private fun loadMore() {
        // The page advances before the request, so each load-more asks for the next page of the
        // same filters and sort.
        listReq.incrementPage()

        viewModel.getNFTMallList(listReq)
            .observe(viewLifecycleOwner, Observer(::onLoadMorePageResult))
    }

    private fun onNeedLoadMore() {
        loadMore()
    }

    private fun onProductClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val nftProduct =
            productAdapter.getItem(position)
        findNavController()
            .navigate(
                MainNavDirections.toMallNavigation(nftProduct)
            )
        // Cleared after navigating, so first-page results that arrive later keep the scroll
        // position.
        needScrollToTop = false
    }

    private fun onIncreaseSortClick(it: View) {
        needScrollToTop = true
        priceSortDesc = null
        timeSortDesc = null
        // Clicking cycles null, then false, then true, then false again. Only clicking another
        // column sets this back to null.
        increaseSortDesc = if (increaseSortDesc == null) false else !increaseSortDesc!!
        resetSortState()
        updateSortState(1, increaseSortDesc)
        // The request sends 1 for ascending and 2 for descending. For example, a second click sets
        // the flag to true and sends rateSort 2.
        listReq.rateSort = if (increaseSortDesc == true) 2 else 1
        loadProducts()
    }

    private fun onPriceSortClick(it: View) {
        needScrollToTop = true
        timeSortDesc = null
        increaseSortDesc = null
        // Same cycle as the increase sort, but it writes priceSort.
        priceSortDesc = if (priceSortDesc == null) false else !priceSortDesc!!
        resetSortState()
        updateSortState(2, priceSortDesc)
        listReq.priceSort = if (priceSortDesc == true) 2 else 1
        loadProducts()
    }

    private fun onTimeSortClick(it: View) {
        needScrollToTop = true
        priceSortDesc = null
        increaseSortDesc = null
        // Same cycle again, but it writes timeSort.
        timeSortDesc = if (timeSortDesc == null) false else !timeSortDesc!!
        resetSortState()
        updateSortState(3, timeSortDesc)
        listReq.timeSort = if (timeSortDesc == true) 2 else 1
        loadProducts()
    }

    private fun loadCategories() {
        // The returned value is not used here; showCategoryFilter reads viewModel.categoryTree
        // instead.
        viewModel.getProductCategoryTreeList(CategoryReq(category = 8))
    }

    private fun onBackClick(v: View) {
        findNavController().popBackStack()
    }

    private fun onSearchClick(v: View) = onSearch()

    private fun onCategoryClick(v: View) = showCategoryFilter()

    private fun onRefresh(it: RefreshLayout) {
        // needScrollToTop is left as it is, so a refresh scrolls to the top only if the last
        // action set it.
        loadProducts(false)
        loadCategories()
    }

    private fun onSearchKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Reacting only to ACTION_UP runs one search per Enter press instead of two. Returning
        // true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            onSearch()
            return true
        }
        return false
    }
}
