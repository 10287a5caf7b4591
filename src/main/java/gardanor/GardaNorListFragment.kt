/*
 * Shows one paged list of GardaNor records in a refreshable RecyclerView. Each instance builds a
 * single request from its gift type and all-flag arguments and pages it through a GiftViewModel
 * shared across the gift_navigation graph. The first page loads whenever the view is created, and
 * later pages load when the adapter's load-more fires. Tapping an item's blockchain text copies an
 * address to the clipboard and shows a toast.
 */
package gardanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentRefreshListBinding
import app.gift.GiftViewModel
import app.ui.BaseFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.melnorel.dxrepository.data.model.GardaNor
import com.melnorel.dxrepository.data.network.request.GardaNorReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataSmart
import app.decoration.LineDividerDecoration
import state.showApiPageState
import app.viewmodel.DataFactory

class GardaNorListFragment : BaseFragment() {

    companion object {
        const val KEY_GIFT_TYPE = "GardaNorListFragment_key_gift_type"
        const val KEY_ALL_FLAG = "GardaNorListFragment_all_flag"

        /**
         * Either argument may be null; GiftPagerAdapter passes only one of them for each page.
         */
        fun newInstance(type: String? = null, allFlag: String? = null) =
            GardaNorListFragment().apply {
                arguments = (Bundle().apply {
                    putString(KEY_GIFT_TYPE, type)
                    putString(KEY_ALL_FLAG, allFlag)
                })
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter lives as long as the fragment, so wiring its listeners here registers them
        // once, even when the view is recreated.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.addChildClickViewIds(R.id.txt_blockchain)
        adapter.setOnItemChildClickListener { _, view, position ->
            val gardaNor = adapter.getItem(position)

            when (view.id) {
                R.id.txt_blockchain -> {
                    // isType18 items copy receivedBlockchain and the rest copy giftBlockchain; a
                    // null or empty address copies nothing and shows no toast.
                    if (gardaNor.isType18) {
                        gardaNor.receivedBlockchain?.takeIf {
                            it.isNotEmpty()
                        }?.run {
                            ClipboardUtils.copyText(this)
                            ToastUtils.showShort(StringUtils.getString(R.string.prompt_copy_nft_addr_success))
                        }
                    } else {
                        gardaNor.giftBlockchain?.takeIf {
                            it.isNotEmpty()
                        }?.run {
                            ClipboardUtils.copyText(this)
                            ToastUtils.showShort(StringUtils.getString(R.string.prompt_copy_nft_addr_success))
                        }
                    }
                }
            }
        }
    }

    var _binding: FragmentRefreshListBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView, because _binding is cleared when
     * the view is destroyed.
     */
    val binding get() = _binding!!
    /**
     * Scoping to the gift_navigation graph gives every fragment in that graph the same
     * GiftViewModel instance.
     */
    val viewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        DataFactory.factory(this)
    }

    /**
     * The request is built once from the arguments; the same object is then mutated by resetPage
     * and incrementPage for every load.
     */
    val request: GardaNorReq by lazy {
        GardaNorReq(type = requireArguments().getString(KEY_GIFT_TYPE),
            allFlag = requireArguments().getString(KEY_ALL_FLAG))
    }
    val adapter: GardaNorAdapter by lazy {
        GardaNorAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentRefreshListBinding.inflate(inflater, container, false)

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LineDividerDecoration(requireContext()))
        binding.rvList.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view starts again from the first page.
        loadFirstPage()
    }

    private fun onFirstPageLoaded(page: ApiPageResp<GardaNor>) {

        // First-page results go to replacePageDataSmart along with the refresh layout, and the
        // same response sets the empty layout's state.
        adapter.replacePageDataSmart(page, binding.refreshLayout)
        binding.emptyLayout.showApiPageState(page)
    }

    /**
     * Later pages are handed to loadPageData together with the request whose page was just
     * advanced.
     */
    private fun onNextPageLoaded(page: ApiPageResp<GardaNor>) = adapter.loadPageData(page, request)

    fun loadFirstPage() {
        // Resetting the page first makes the call fetch page one; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        request.resetPage()
        viewModel.getRecordList(request).observe(viewLifecycleOwner, ::onFirstPageLoaded)
    }

    fun loadNextPage() {
        // The shared request's page number is advanced before the call, so getRecordList receives
        // the next page.
        request.incrementPage()
        viewModel.getRecordList(request).observe(viewLifecycleOwner, ::onNextPageLoaded)
    }
}
