/*
 * Shows one paged, pull-to-refresh list of airdrops, filtered by an optional status string read
 * from the arguments. A single request, built lazily from the current user's id and that status,
 * is shared by refresh and load-more: refresh resets its page and replaces the list, load-more
 * increments its page and appends. The view model lives in the airdrop_navigation back-stack
 * entry's store, so fragments in that graph share it. Tapping an item that has an id opens its
 * help-details URL in the web fragment.
 */
package airdrop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentRefreshListBinding
import app.nav.directions.MainNavDirections
import app.remote.api.ApiService
import app.ui.BaseFragment
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataSmart
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.lanlalor.nft.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.decoration.SpaceItemDecoration
import state.showApiPageState
import app.viewmodel.DataFactory

class AirdropFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the !! uses below assume the view currently
     * exists.
     */
    private var binding: FragmentRefreshListBinding? = null

    /**
     * Resolved on first use, which requires the fragment to be attached to a nav controller whose
     * back stack holds airdrop_navigation.
     */
    private val navEntry by lazy {
        findNavController().getBackStackEntry(R.id.airdrop_navigation)
    }
    private val viewModel by createViewModelLazy(
        AirdropViewModel::class, { navEntry.viewModelStore },
        { DataFactory.factory(this) }
    )

    private val adapter by lazy { AirdropAdapter() }

    /**
     * Null when newInstance was called without a status, in which case the request carries a null
     * status.
     */
    private val statusArg by lazy {
        arguments?.getString(STATUS_KEY)
    }
    /**
     * Built once; its page is changed in place by resetPage and incrementPage, and the user id is
     * read only at first use.
     */
    private val request by lazy {
        AirdropReq(viewModel.getUserInfo()?.id, statusArg)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners go on the adapter in onCreate, because the adapter is kept across view
        // recreation.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter.setOnItemClickListener(::onItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefreshListBinding.inflate(inflater, container, false)
        binding!!.refreshLayout.setOnRefreshListener(::onRefresh)
        binding!!.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AirdropFragment.adapter
        }
        // Adds a 10 dp gap between rows, converted to pixels for the device.
        binding!!.rvList.addItemDecoration(SpaceItemDecoration(space = SizeUtils.dp2px(10f)))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.color_bg)
        loadInitialPage()
    }

    /**
     * 条目点击事件
     */
    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // Items without an id ignore clicks.
        item.id?.let {
            // The item's id picks the help-details page that is opened in the web fragment.
            findNavController().navigate(MainNavDirections.toWebFragment(ApiService.helpDetailsUrl(it)))
        }
    }

    /**
     * 第一页刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadFirstPage()
    }

    /**
     * 下一页加载
     */
    private fun onLoadMore() {
        loadNextPage()
    }

    /**
     * 初始化加载
     */
    private fun loadInitialPage() {
        loadFirstPage()
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        request.incrementPage()
        // Each load observes the LiveData returned for this request with the view's lifecycle, so
        // delivery stops once the view is destroyed.
        viewModel.getAirdropList(request).observe(viewLifecycleOwner) {
            appendPage(it)
        }
    }

    /**
     * 刷新第一页
     */
    private fun loadFirstPage() {
        // Resetting first makes a refresh start from the first page, however far load-more has
        // advanced.
        request.resetPage()
        viewModel.getAirdropList(request).observe(viewLifecycleOwner) {
            showFirstPage(it)
        }
    }

    /**
     * 加载分页响应到列表
     */
    private fun appendPage(resp: ApiPageResp<Airdrop>) = adapter.loadPageData(resp, request)

    /**
     * 显示第一页结果
     */
    private fun showFirstPage(resp: ApiPageResp<Airdrop>) {
        // The first page replaces the whole list, with the refresh layout passed along; the empty
        // layout then shows the state derived from the same response.
        adapter.replacePageDataSmart(resp, binding!!.refreshLayout)
        binding!!.emptyLayout.showApiPageState(resp)
    }

    companion object {
        const val STATUS_KEY = "status"

        /**
         * The status is always written, even when null, so statusArg reads it back as null.
         */
        fun newInstance(status: String? = null) = AirdropFragment().apply {
            arguments = Bundle().apply { putString(STATUS_KEY, status) }
        }
    }
}
