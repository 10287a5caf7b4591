/*
 * Shows a paged list of featured content for the category id passed in the fragment arguments. A
 * first-page load starts when the shared view model's homeRefreshed emits true or when retry is
 * tapped, and the adapter's load-more callback requests the following page. Both paths reuse one
 * FeaturedReq, whose page is reset or incremented before each view-model call. The first-page
 * result picks the empty, error or list state shown in the reused empty-view binding. isRefreshing
 * drops repeated refresh triggers until one second after a first page arrives.
 */
package home.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.EmptyDataBinding
import app.binding2.LayoutHomeListBinding
import app.nav.directions.MainNavDirections
import app.pager.MainViewModel
import app.ui.BaseFragment
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageData
import app.decoration.SpaceItemDecoration
import app.ext.setDrawableTop
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.navigation.NavBackStackEntry
import app.viewmodel.DataFactory

class FeaturedFragment : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance stores the category id and from which request reads it.
         */
        const val CATEGORY_ID_KEY = "key_category_id"

        /**
         * A null themeId is stored as null, so the request is built with a null categoryId.
         */
        fun newInstance(themeId: String?): FeaturedFragment =
            FeaturedFragment().apply {
                arguments = Bundle().apply {
                    putString(CATEGORY_ID_KEY, themeId)
                }
            }
    }

    private var _binding: LayoutHomeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first view-model access; getBackStackEntry throws IllegalArgumentException if
     * app_navigation is not on the back stack.
     */
    private val navBackStackEntry: NavBackStackEntry by lazy {
        findNavController(this).getBackStackEntry(R.id.app_navigation)
    }
    /**
     * Scoped to the app_navigation back-stack entry, so any fragment using the same entry and
     * class gets this instance and its homeRefreshed.
     */
    private val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { navBackStackEntry.viewModelStore },
        { DataFactory.factory(this) },
    )

    /**
     * A fragment field, so it keeps its items and the listeners set in onCreate across view
     * recreation.
     */
    private val adapter by lazy { FeaturedAdapter() }

    /**
     * Inflated once without a parent and reused for the empty, error and loading states.
     */
    private val emptyBinding by lazy { EmptyDataBinding.inflate(layoutInflater, null, false) }
    private val emptyView: ConstraintLayout get() = emptyBinding.root

    /**
     * True from the start of a triggered first-page load until the delayed reset runs.
     */
    private var isRefreshing = false

    /**
     * Arguments are read once; the same instance is mutated for paging by every later call.
     */
    private val request by lazy { FeaturedReq(categoryId = arguments?.getString(CATEGORY_ID_KEY)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置加载更多监听器
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        // 初始化点击事件
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).h5Url?.let {
                // Items whose h5Url is null are not clickable in effect; nothing happens.
                findNavController(this@FeaturedFragment).navigate(MainNavDirections.toWebFragment(it))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each view recreation gives a new RecyclerView, so the decoration, layout manager and
        // adapter are attached here rather than once in onCreate.
        _binding = LayoutHomeListBinding.inflate(inflater, container, false)

        // 设置分割线
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                space = SizeUtils.dp2px(15F)
            )
        )

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // 设置适配器
        binding.recyclerView.adapter = adapter

        // 设置重试按钮点击事件
        emptyBinding.butActionRetry.setOnClickListener { onRetryClick(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理资源
        _binding = null
        // Clearing the flag lets the next view's first true homeRefreshed start a load.
        resetLoadingFlag()
    }

    // 请求下一页并追加到列表
    fun loadNextPage() {
        // Increment precedes the call so the request carries the next page; null results are
        // ignored.
        request.incrementPage()
        viewModel.getNftFeaturedList(request).observe(viewLifecycleOwner) {
            it?.let(::onNextPageLoaded)
        }
    }

    // 重置页码并重新请求第一页
    fun loadFirstPage() {
        // Reset precedes the call so a refresh always asks for page one.
        request.resetPage()
        viewModel.getNftFeaturedList(request).observe(viewLifecycleOwner) {
            it?.let(::onFirstPageLoaded)
        }
    }

    /**
     * Used for a successful but empty result, so no retry button is shown.
     */
    private fun showEmptyState() {
        emptyBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_empty)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyBinding.txtPrompt.visibility = View.VISIBLE
        emptyBinding.vGif.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.GONE
        emptyBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    /**
     * Used for a failed result; the retry button leads to onRetryClick.
     */
    private fun showErrorState() {
        emptyBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_error)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyBinding.txtPrompt.visibility = View.VISIBLE
        emptyBinding.vGif.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.VISIBLE
        emptyBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    /**
     * Hides text and retry and plays the raw loading animation through Glide.
     */
    private fun showLoadingState() {
        emptyBinding.txtPrompt.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.GONE
        Glide.with(emptyBinding.vGif)
            .load(R.raw.loading)
            .into(emptyBinding.vGif)
        emptyBinding.vGif.visibility = View.VISIBLE
        emptyBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.homeRefreshed.observe(viewLifecycleOwner) { onLoadingChanged(it) }

    }

    /**
     * Calls loadFirstPage directly, bypassing the isRefreshing guard.
     */
    private fun onRetryClick(view: View) {
        showLoadingState()
        loadFirstPage()
    }

    private fun onLoadingChanged(loading: Boolean) {
        // Example: true twice within the guard window starts one load; a false emission changes
        // nothing.
        if (loading && !isRefreshing) {
            isRefreshing = true
            loadFirstPage()
        }
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun onNextPageLoaded(pageResp: ApiPageResp<FeaturedContent>) {
        // Appends the page through loadPageData, which also receives the request for its paging
        // state.
        adapter.loadPageData(pageResp, request)
    }

    /**
     * Replaces the list, then sets the empty-view state; the flag is cleared 1000 ms later via the
     * RecyclerView.
     */
    private fun onFirstPageLoaded(pageResp: ApiPageResp<FeaturedContent>) {
        adapter.replacePageData(pageResp)

        when {
            // Success with null data or an empty list shows the empty state; failure shows the
            // error state; success with items leaves the list as is.
            pageResp.isSuccess && (pageResp.data == null || pageResp.data?.dataList.isNullOrEmpty()) -> {
                showEmptyState()
            }

            !pageResp.isSuccess -> {
                showErrorState()
            }
        }

        // 延迟重置加载标志
        binding.recyclerView.postDelayed(::resetLoadingFlag, 1000L)
    }

    private fun resetLoadingFlag() {
        isRefreshing = false
    }

    private fun doNothing() {
        // 没有操作，什么都不做
    }

}
