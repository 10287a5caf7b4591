/*
 * Shows a paged list of balance logs for one status, loaded through a UserViewModel shared across
 * the balance navigation graph. A single request object holds the paging state. A refresh or a new
 * view resets it and replaces the list, and a scroll to the end advances it and appends. The
 * adapter and its listeners live as long as the fragment, while the binding is dropped with each
 * view.
 */
package app.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.WithdrawRecordListFragmentBinding
import state.showApiPageState
import app.ui.ColoredToolbarFragment
import app.user.UserViewModel
import app.viewmodel.DataFactory
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataSmart

class BalanceRecordFragment : ColoredToolbarFragment() {

    private var _binding: WithdrawRecordListFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel: UserViewModel by navGraphViewModels(R.id.balance_navigation) {
        DataFactory.factory(this)
    }

    private val adapter by lazy { BalanceLogAdapter() }

    /**
     * Built once for each fragment instance. The status argument string is parsed to an Int, so
     * "3" gives 3, and a missing argument leaves status null.
     */
    private val requestParams by lazy {
        BalanceLogReq(type = 1, subType = 21, status = arguments?.getString(ARG_STATUS)?.toInt())
    }

    companion object {
        const val ARG_STATUS = "status"

        fun newInstance(status: String? = null): BalanceRecordFragment {
            val fragment = BalanceRecordFragment()
            fragment.arguments = Bundle().also {
                it.putString(ARG_STATUS, status)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because the adapter outlives each view, so the listeners are not
        // attached again on view recreation.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).id?.let {
                findNavController().navigate(WithdrawDirections.toActionWithdrawRecordToWithdrawSchedule(it))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WithdrawRecordListFragmentBinding.inflate(inflater, container, false)

        binding.refreshLayout.setOnRefreshListener {
            reloadFirstPage()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BalanceRecordFragment.adapter
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view reloads page one, even when the adapter still holds items from an earlier
        // view.
        loadInitialData()
    }

    private fun loadNextPage() {
        // The shared request is advanced in place before the call, so later loads continue from
        // this page.
        viewModel.getBalanceLogs(requestParams.apply { incrementPage() }).observe(viewLifecycleOwner) { res ->
            adapter.loadPageData(res, requestParams)
        }
    }

    private fun reloadFirstPage() {
        // Resets the shared request to the first page, which also restarts paging for later
        // load-more calls.
        viewModel.getBalanceLogs(requestParams.apply { resetPage() }).observe(viewLifecycleOwner) { res ->
            adapter.replacePageDataSmart(res, binding.refreshLayout)
            binding.emptyView.showApiPageState(res)
        }
    }

    private fun loadInitialData() {
        reloadFirstPage()
    }
}
