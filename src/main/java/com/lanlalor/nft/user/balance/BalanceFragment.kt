/*
 * Shows the user's balance screen: a toolbar, a two-tab pager, account and totals text, and
 * buttons for records, rules, recharge and withdrawal. When the view is created, it starts
 * observing two LiveData sources from a view model scoped to the balance navigation graph. The
 * balance brief fills the text fields and stores the available amount, and the link list decides
 * what the customer service entry does. That stored amount is handed to the withdrawal dialog,
 * whose submit callback shows a loading dialog and sends a withdrawal request. On success it
 * closes the dialog and navigates to the withdrawal records.
 */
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
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayoutMediator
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
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * once its view is gone.
     */
    private var binding: BalanceFragmentBinding? = null
    /**
     * Non-null accessor for use while the view exists; it throws if read before onCreateView or
     * after onDestroyView.
     */
    private val bindingOrThrow: BalanceFragmentBinding
        get() = binding!!

    /**
     * Last available balance from a successful brief response; it stays 0 until one arrives and is
     * passed to each new withdrawal dialog.
     */
    private var availableBalance: Float = 0f
    /**
     * Kept so a new dialog can replace an open one and so a successful withdrawal can close it.
     */
    private var withdrawDialog: WithdrawDialog? = null
    private var pendingSheet: LoadingDialog? = null

    private val userViewModel: AppViewModel by activityViewModels {
        DataFactory.factory(this)
    }

    /**
     * Scoped to the balance navigation graph, so destinations in that graph share one instance.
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
        binding = BalanceFragmentBinding.inflate(inflater, container, false)
        bindingOrThrow.run {
            toolBar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Moves the toolbar below the status bar, which onViewCreated makes transparent.
            BarUtils.addMarginTopEqualStatusBarHeight(toolBar)

            viewPager.adapter = BalancePagerAdapter(this@BalanceFragment)
            // The mediator calls tabAdapter for each pager position to set up that tab's layout
            // and title.
            TabLayoutMediator(tabLayout, viewPager, tabAdapter).attach()

            accountIdText.setOnClickListener {
                ClipboardUtils.copyText(accountIdText.text)
                ToastUtils.showShort(StringUtils.getString(R.string.prompt_copy_success))
            }
            recordsButton.setOnClickListener {
                findNavController().navigate(
                    BalanceDirections.toWithdrawRecord(),
                )
            }
            rulesText.setOnClickListener { showWithdrawRule() }
            rechargeButton.setOnClickListener {
                // Recharge only shows a toast and performs no action.
                ToastUtils.showShort("充值功能暂未开放")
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
        setStatusBarColor(R.color.transparent)
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        observeData()
    }

    fun observeData() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again for the next view.
        balanceViewModel.getBalanceBrief().observe(viewLifecycleOwner) { onBriefLoaded(it) }
        balanceViewModel.getLinkConfig().observe(viewLifecycleOwner) { onLinksLoaded(it) }
    }

    private fun onBriefLoaded(resp: ApiResp<BalanceBrief>) {
        // A failed response, or a success with null data, leaves the shown values and
        // availableBalance unchanged.
        if (resp.isSuccess.not()) return
        resp.data?.run {
            availableBalance = balanceAmount
            bindingOrThrow.run {
                accountIdText.setText(
                    accountIdText.resources.getString(R.string.title_account_id, userId),
                )
                // Only the balance goes through PriceFormatter; the two cumulative totals are
                // shown as received.
                balanceTotalText.setText(PriceFormatter.formatFloat(balanceAmount))
                consumedTotalText.setText(cumulativeWithdrawal)
                grandTotalText.setText(cumulativeIncome)
            }
        }
    }

    private fun onLinksLoaded(resp: ApiResp<List<Link>>) {
        // The customer service entry uses the link titled "联系客服" when present,
        // otherwise the default service target
        val link = resp.data?.find { it.name == "联系客服" }
        if (link == null) {
            // If the binding is already null, no listener is set.
            binding?.customerServerText?.setOnClickListener {
                AdNavigator.openChat(this@BalanceFragment, balanceViewModel.getUserInfo())
            }
            return
        }
        binding?.customerServerText?.setOnClickListener {
            // Type 1 opens chat, like the fallback. Any other type shows the image dialog when
            // isShow is 1 and otherwise opens the link in a browser; for example, type 2 with
            // isShow 0 opens link.link.
            when (link.type) {
                1 -> AdNavigator.openChat(this@BalanceFragment, balanceViewModel.getUserInfo())
                else -> {
                    val shouldShowImage = link.isShow == 1
                    if (shouldShowImage) {
                        LinkDialog.show(parentFragmentManager, link.img, link.link)
                    } else {
                        // When the fragment has no context, the click does nothing.
                        AdNavigator.openInBrowser(context ?: return@setOnClickListener, link.link)
                    }
                }
            }
        }
    }

    fun showWithdrawRule() {
        RuleDialog.show(
            childFragmentManager,
            getString(R.string.title_about_withdraw_rule_agreement),
            ApiService.agreement11Url,
        )
    }

    fun showWithdrawDialog() {
        // Any dialog still showing is dismissed first, so only the newest one is tracked.
        withdrawDialog?.dismiss()
        withdrawDialog = WithdrawDialog(
            availableBalance, balanceViewModel,
        ) { type, amount, account ->
            pendingSheet = LoadingDialog.show(parentFragmentManager)

            balanceViewModel.withdraw(WithdrawReq(amount = amount, type = type, account = account))
                .observe(viewLifecycleOwner) {
                    // The loading dialog is closed for every result, whether it succeeds or fails.
                    pendingSheet?.dismiss()
                    if (it.isSuccess) {
                        withdrawDialog?.dismiss()
                        ToastUtils.showShort(StringUtils.getString(R.string.prompt_balance_withdraw_success))
                        findNavController().navigate(
                            BalanceDirections.toWithdrawRecord()
                        )
                    } else {
                        // On failure the withdrawal dialog stays open and the server message is
                        // shown in a toast.
                        ToastUtils.showShort(it.message)
                    }
                }
        }.apply { show(this@BalanceFragment.childFragmentManager, "WithdrawDialog") }
    }
}
