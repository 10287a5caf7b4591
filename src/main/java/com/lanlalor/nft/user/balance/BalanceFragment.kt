package com.lanlalor.nft.user.balance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.remote.api.ApiService
import app.balance.BalanceDirections
import balance.BalancePagerAdapter
import app.ui.StatusBarFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.i1_2
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import app.nav.directions.AppViewModel
import app.binding2.BalanceFragmentBinding
import app.dialog2.LinkDialog
import app.dialog2.LoadingDialog
import app.dialog2.RuleDialog
import app.nav2.AdNavigator
import app.user.UserViewModel
import app.util2.PriceFormatter
import app.viewmodel.DataFactory
import withdraw.WithdrawDialog

class BalanceFragment : StatusBarFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while the view is gone and
     * bindingOrThrow throws then.
     */
    private var binding: BalanceFragmentBinding? = null
    private val bindingOrThrow: BalanceFragmentBinding
        get() = binding!!

    /**
     * Stays 0 until a successful brief with data arrives, so a withdraw dialog opened earlier
     * receives 0.
     */
    private var availableBalance: Float = 0f
    private var withdrawDialog: WithdrawDialog? = null
    private var pendingSheet: LoadingDialog? = null

    private val userViewModel: AppViewModel by activityViewModels {
        DataFactory.factory(this)
    }

    /**
     * Scoped to the balance_navigation graph, so destinations inside that graph share one instance
     * and its data.
     */
    private val balanceViewModel: UserViewModel by navGraphViewModels(R.id.balance_navigation) {
        DataFactory.factory(this)
    }

    @SuppressLint("ResourceType")
    private val tabAdapter = BalanceTabAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated anew each time the view is created, and every listener below is attached to
        // that new binding.
        binding = BalanceFragmentBinding.inflate(inflater, container, false)
        bindingOrThrow.run {
            toolBar.setNavigationOnClickListener { findNavController().s0() }
            f_2.a(toolBar)

            viewPager.adapter = BalancePagerAdapter(this@BalanceFragment)
            pg.f_2(tabLayout, viewPager, tabAdapter).a()

            accountIdText.setOnClickListener {
                // Copies the text as displayed, which is the title_account_id formatted string
                // rather than the bare userId.
                ClipboardUtils.copyText(accountIdText.text)
                ToastUtils.W(i1_2.d(R.string.prompt_copy_success))
            }
            recordsButton.setOnClickListener {
                findNavController().navigate(
                    BalanceDirections.toWithdrawRecord(),
                )
            }
            rulesText.setOnClickListener { showWithdrawRule() }
            rechargeButton.setOnClickListener {
                ToastUtils.W("充值功能暂未开放")
            }
            withdrawButton.setOnClickListener { showWithdrawDialog() }
        }
        return bindingOrThrow.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setStatusBarColor2(R.color.transparent)
        f_2.L(requireActivity(), false)
        observeData()
    }

    fun observeData() {
        balanceViewModel.balanceBrief.observe(viewLifecycleOwner) { onBriefLoaded(it) }
        balanceViewModel.fetchLinks().observe(viewLifecycleOwner) { onLinksLoaded(it) }
    }

    private fun onBriefLoaded(resp: ApiResp<BalanceBrief>) {
        // On failure, or when data is null, the previous balance and totals stay on screen
        // unchanged.
        if (resp.isSuccess.not()) return
        resp.data?.run {
            availableBalance = balanceAmount
            bindingOrThrow.run {
                accountIdText.setText(
                    accountIdText.resources.getString(R.string.title_account_id, userId),
                )
                balanceTotalText.setText(PriceFormatter.format(balanceAmount))
                consumedTotalText.setText(cumulativeWithdrawal)
                grandTotalText.setText(cumulativeIncome)
            }
        }
    }

    private fun onLinksLoaded(resp: ApiResp<List<Link>>) {
        // The customer service entry uses the link titled "联系客服" when present,
        // otherwise the default service target
        val link = resp.data?.find { it.titleValue == "联系客服" }
        // Without a matching link, the click still opens the default customer service target.
        if (link == null) {
            binding?.customerServerText?.setOnClickListener {
                AdNavigator.open(this@BalanceFragment, balanceViewModel.customerService())
            }
            return
        }
        binding?.customerServerText?.setOnClickListener {
            // Type 1 uses the default service target; any other type shows the image dialog when
            // isShowValue is 1 and otherwise opens linkValue.
            when (link.typeValue) {
                1 -> AdNavigator.open(this@BalanceFragment, balanceViewModel.customerService())
                else -> {
                    val shouldShowImage = link.isShowValue == 1
                    if (shouldShowImage) {
                        LinkDialog.show(parentFragmentManager, link.imgValue, link.linkValue)
                    } else {
                        // A detached fragment has no context, so the click is ignored.
                        AdNavigator.openLink(context ?: return@setOnClickListener, link.linkValue)
                    }
                }
            }
        }
    }

    fun showWithdrawRule() {
        RuleDialog.show(
            childFragmentManager,
            getString(R.string.title_about_withdraw_rule_agreement),
            ApiService.withdrawRuleUrl(),
        )
    }

    fun showWithdrawDialog() {
        withdrawDialog?.dismiss()
        withdrawDialog = WithdrawDialog(
            availableBalance, balanceViewModel,
        ) { type, amount, account ->
            pendingSheet = LoadingDialog.show(parentFragmentManager)

            // Each submit starts a new request with its own observer, bound to the view lifecycle.
            balanceViewModel.withdraw(WithdrawReq(amount = amount, type = type, account = account))
                .observe(viewLifecycleOwner) {
                    pendingSheet?.dismiss()
                    if (it.isSuccess) {
                        withdrawDialog?.dismiss()
                        ToastUtils.W(i1_2.d(R.string.prompt_balance_withdraw_success))
                        findNavController().navigate(
                            BalanceDirections.toWithdrawRecord()
                        )
                    } else {
                        // On failure only the server message is shown and the withdraw dialog
                        // reference is left as it is.
                        ToastUtils.W(it.message)
                    }
                }
        }.apply { show(childFragmentManager, "WithdrawDialog") }
    }
}
