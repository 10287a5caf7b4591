/*
 * Shows one balance-log entry, picked by the `id` navigation argument, together with the list of
 * links attached to it. It also offers pull-to-refresh, a rule dialog, copying the entry id and a
 * customer-service button. When the view is created, the fragment fetches the log through the
 * nav-graph-scoped `UserViewModel` and observes the link config. `showBalanceLog` fills the views
 * from the first entry of the page, and `bindServiceLinks` decides what the customer-service
 * button does. Views are reachable only between `onCreateView` and `onDestroyView`.
 */
package com.lanlalor.nft.user.balance.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ColoredToolbarFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.viewmodel.DataFactory
import app.user.UserViewModel
import app.withdraw.LinkAdapter
import app.withdraw.WithdrawScheduleFragmentArgs
import app.nav.directions.AppViewModel
import app.binding2.FragmentWithdrawScheduleBinding
import app.remote.api.ApiService
import app.dialog2.LinkDialog
import app.dialog2.RuleDialog
import app.nav2.openChat
import app.nav2.openInBrowser
import app.util2.PriceFormatter.formatYenFloat

class WithdrawScheduleFragment : ColoredToolbarFragment() {

    private val pageViewModel by activityViewModels<AppViewModel> { DataFactory.factory(this) }
    /**
     * Scoped to the `balance_navigation` graph, so this instance is shared with the other
     * destinations in that graph and outlives this fragment's view.
     */
    private val withdrawViewModel by navGraphViewModels<UserViewModel>(R.id.balance_navigation) {
        DataFactory.factory(this)
    }

    private var _binding: FragmentWithdrawScheduleBinding? = null
    /**
     * Throws if read while no view exists; the observers are tied to `viewLifecycleOwner` so their
     * callbacks fall inside that window.
     */
    private val binding get() = _binding!!
    private val linkAdapter: LinkAdapter by lazy { LinkAdapter() }

    private val navArgs by navArgs<WithdrawScheduleFragmentArgs>()
    /**
     * Created lazily so `navArgs` is read only once arguments are available; the same request
     * object is reused and reset on every refresh.
     */
    private val balanceLogRequest: BalanceLogReq by lazy {
        BalanceLogReq(
            id = navArgs.id,
            type = 1,
            subType = 21
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Items are display-only
        linkAdapter.setOnItemClickListener { _, _, _ -> }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawScheduleBinding.inflate(inflater, container, false)

        binding.refreshLayout.setOnRefreshListener { refreshBalanceLog() }

        binding.btnBack.setOnClickListener(::onBackClick)
        binding.tvWithdrawRule.setOnClickListener(::onRuleClick)
        binding.tvNo.setOnClickListener(::onCopyClick)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = linkAdapter
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor(R.color.color_bg)
        loadServiceLinks()
    }

    private fun loadServiceLinks() {
        refreshBalanceLog()
        // Observed on the view lifecycle, so the link config is requested once per view creation
        // and updates stop when the view is destroyed.
        withdrawViewModel.getLinkConfig().observe(viewLifecycleOwner, ::bindServiceLinks)
    }

    private fun showWithdrawRule() {
        RuleDialog.show(
            childFragmentManager,
            getString(R.string.title_about_withdraw_rule_agreement),
            ApiService.agreement11Url
        )
    }

    private fun onContactClick(view: View) {
        openChat(withdrawViewModel.getUserInfo())
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onRuleClick(view: View) {
        showWithdrawRule()
    }

    private fun onCopyClick(view: View) {
        ClipboardUtils.copyText(binding.tvNo.text)
        ToastUtils.showShort("复制成功")
    }

    private fun showBalanceLog(resp: ApiPageResp<BalanceLog>?) {
        // Only the first entry of the page is used; a null response, null data or empty list
        // leaves the views with their previous text.
        resp?.data?.dataList?.getOrNull(0)?.let { log ->
            binding.tvAmount.text = formatYenFloat(log.revenueExpenAmount)
            // An `extractRechargeType` of exactly "0" selects the first label; any other value,
            // including null, selects the second.
            binding.tvContent.text = "提现至 ${if (log.extractRechargeType == "0") "微信" else "支付宝"} ${log.extractRechargeAccount}"
            binding.tvTime1.text = log.createTime
            linkAdapter.setList(log.bwithdrawalResponseList)
            binding.tvTime.text = log.createTime
            binding.tvNo.text = log.id
        }
        // Called even when no entry was found, so the refresh indicator stops on an empty or
        // failed result too.
        binding.refreshLayout.finishRefresh(2000)
    }

    private fun bindServiceLinks(resp: ApiResp<List<Link>>) {
        // The first link whose name equals the literal wins. If data is null or nothing matches,
        // the `run` branch falls back to `onContactClick`; that branch also runs when the binding
        // is gone, where it does nothing.
        resp.data?.find {
            it.name == "联系客服"
        }?.let { link ->
            _binding?.btnCustomService?.setOnClickListener { view ->
                onLinkClick(link, view)
            }
        } ?: run {
            _binding?.btnCustomService?.setOnClickListener(::onContactClick)
        }
    }

    private fun onLinkClick(link: Link, view: View) {
        // Branch order matters: a link with `type` 1 opens chat even if `isShow` is 1, and the
        // browser is used only when neither holds.
        when {
            link.type == 1 -> {
                openChat(withdrawViewModel.getUserInfo())
            }

            link.isShow == 1 -> {
                LinkDialog.show(
                    parentFragmentManager,
                    link.img,
                    link.link
                )
            }

            else -> {
                context?.openInBrowser(link.link)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshBalanceLog() {
        // Resetting the page first makes every refresh, including the initial load, fetch the
        // first page.
        balanceLogRequest.resetPage()
        withdrawViewModel.getBalanceLogs(balanceLogRequest)
            .observe(viewLifecycleOwner, ::showBalanceLog)
    }

}
