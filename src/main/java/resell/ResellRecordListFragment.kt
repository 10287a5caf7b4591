/*
 * Shows one paged list of resell records filtered by the status in its arguments, with
 * pull-to-refresh, load-more and a per-row action button. A single ResellRecordReq holds the
 * status and page number: refresh resets the page, load-more increments it, and each request's
 * LiveData result goes into the adapter. The action button either cancels a resell or switches
 * tab. Adapter listeners are set in onCreate, and loading starts in onViewCreated.
 */
package resell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import app.binding2.FragmentRefreshListBinding
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.lanlalor.nft.R
import app.decoration.LineDividerDecoration
import state.showApiPageState
import app.nav2.navigateToTab
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataSmart
import app.viewmodel.DataFactory

/**
 * 转卖记录fragment
 *
 */
class ResellRecordListFragment : BaseFragment() {

    /**
     * see [FragmentRefreshListBinding]
     */
    private var _binding: FragmentRefreshListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    // 作用域为导航图 resell_navigation 的 [ResellViewModel]
    private val viewModel: ResellViewModel by navGraphViewModels(R.id.resell_navigation) {
        // Scoped to the resell_navigation graph, so every list page inside that graph gets the
        // same instance.
        DataFactory.factory(this)
    }

    // 转卖记录状态
    private val status: Int by lazy {
        // Throws if the fragment has no arguments; newInstance always supplies them.
        requireArguments().getInt(STATUS_KEY)
    }

    // 转卖记录翻页请求和参数
    private val request by lazy { ResellRecordReq(status) }

    // 转卖记录adapter; see [ResellRecordAdapter]
    private val adapter by lazy { ResellRecordAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载更多转卖记录
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreRecords()
        }
        // 操作按钮点击
        adapter.addChildClickViewIds(R.id.but_action)
        adapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.but_action) {
                // Status 3 cancels the resell, status 5 switches to tab 1, and any other status
                // switches to tab 3.
                when (adapter.getItem(pos).status) {
                    3 -> cancelResell(view, pos)
                    5 -> navigateToStatus1()
                    else -> navigateToStatus3()
                }
            }
        }
    }

    /**
     * 取消转卖
     *
     */
    fun cancelResell(view: View, pos: Int) {
        // Records without an id are ignored; the button stays disabled until the response arrives,
        // so repeated taps cannot send duplicate cancels.
        val recordId = adapter.getItem(pos).id ?: return
        view.isEnabled = false
        viewModel.cancelResell(recordId).observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // Status 0 is the unfiltered list, so the row stays and is marked as status 6;
                // filtered lists drop it instead.
                if (status == 0) {
                    // 全部列表中保留该条记录，仅更新状态
                    adapter.getItem(pos).status = 6
                    adapter.notifyItemChanged(pos)
                } else {
                    adapter.data.removeAt(pos)
                    adapter.notifyItemRemoved(pos)
                }
            } else {
                ToastUtils.showShort(it.message)
            }
            // Re-enabled after both success and failure.
            view.isEnabled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRefreshListBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener {
            // 刷新
            loadRecords()
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LineDividerDecoration(requireContext()))
        // 列表
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is recreated, not only on first creation, so every new view
        // starts again from the first page.
        loadRecords()
    }

    /**
     * The page is incremented before the request, so the next page is fetched; each call observes
     * a fresh LiveData.
     */
    private fun loadMoreRecords() {
        // 翻页
        request.incrementPage()
        // 获取转卖记录
        viewModel.getResellRecordList(request).observe(viewLifecycleOwner) {
            adapter.loadPageData(it, request)
        }
    }

    /**
     * Shared by the first load and pull-to-refresh; the refresh layout is passed so the adapter
     * can end the refresh.
     */
    private fun loadRecords() {
        // 重置页号
        request.resetPage()
        // 获取转卖记录
        viewModel.getResellRecordList(request).observe(viewLifecycleOwner) {
            adapter.replacePageDataSmart(it, binding.refreshLayout)
            binding.emptyLayout.showApiPageState(it)
        }
    }

    private fun navigateToStatus1() {
        navigateToTab(1)
    }

    private fun navigateToStatus3() {
        navigateToTab(3)
    }

    companion object {
        const val STATUS_KEY = "ResellRecordListFragment_key_status"
        /**
         * The default status 0 gives the unfiltered list used by the first pager page.
         */
        fun newInstance(status: Int = 0): ResellRecordListFragment {
            val args = Bundle()
            args.putInt(STATUS_KEY, status)
            val fragment = ResellRecordListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
