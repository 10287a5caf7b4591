/*
 * Shows a paged list of balance log entries filtered by a type taken from the fragment's
 * arguments. One request object is kept for the fragment's life and changed in place: a refresh
 * resets its page before fetching and replaces the list, while the adapter's load-more callback
 * advances the page and appends. Data comes from a UserViewModel shared across the balance
 * navigation graph, and tapping an entry's id copies it to the clipboard.
 */
package app.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentListBinding
import app.ui.BaseFragment
import app.user.UserViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataOnly
import state.showApiPageState
import app.viewmodel.DataFactory

class BalanceFragment : BaseFragment() {

    private var _binding: FragmentListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel by navGraphViewModels<UserViewModel>(R.id.balance_navigation) {
        DataFactory.factory(this)
    }

    private val adapter by lazy { BalanceAdapter() }
    /**
     * The type set here is replaced in onCreate by the ARG_TYPE argument, which is 0 when there
     * are no arguments or no such key.
     */
    private val request = BalanceLogReq(type = 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request.type = arguments?.getInt(ARG_TYPE) ?: 0
        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreLogs() }

        adapter.addChildClickViewIds(R.id.txt_id)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.txt_id -> {
                    ClipboardUtils.copyText(adapter.getItem(position).id)
                    ToastUtils.showShort(StringUtils.getString(R.string.prompt_copy_success))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLogs()
    }

    private fun loadMoreLogs() {
        request.incrementPage()
        viewModel.getBalanceLogs(request).observe(viewLifecycleOwner) {
            adapter.loadPageData(it, request)
        }
    }

    private fun refreshLogs() {
        // Goes back to the first page so the response replaces, not extends, the list; the empty
        // view then reflects that same response.
        request.resetPage()
        viewModel.getBalanceLogs(request).observe(viewLifecycleOwner) { resp ->
            adapter.replacePageDataOnly(resp)
            binding.emptyView.showApiPageState(resp)
        }
    }

    companion object {
        const val ARG_TYPE = "type"
        fun newInstance(status: Int = 0): BalanceFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, status)
            return BalanceFragment().apply {
                arguments = bundle
            }
        }

    }
}
