/*
 * Shows one order looked up by the id passed in navigation arguments and lets the user pay it
 * while it is pending. fetchOrder binds the first order returned and sets which labels show. For
 * status 0 the action button opens a pay-type dialog whose choice goes to continuePay, then to
 * wechatPay or aliPay. A reported success leads to checkPayResult, which either navigates or
 * refetches. A one-second countdown redraws the payment deadline from binding.order and refetches
 * once the deadline passes.
 */
package com.lanlalor.nft.order.detail

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding.BindingDataAdapter
import pay.PayResult
import args.OrderDetailFragmentArgs
import app.ui.ColoredToolbarFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.lanlalor.nft.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import app.binding2.OrderDetailBinding
import app.dialog2.LoadingDialog
import app.dialog2.ResultDialog
import app.viewmodel.DataFactory
import app.util.DurationFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.nav.directions.MainNavDirections
import app.nav2.navigateToTab
import pay.PayTypeDialog
import state.showApiPageState
import app.order.OrderViewModel
import wechat.WechatPayManager

class OrderDetailFragment : ColoredToolbarFragment() {

    /**
     * Kept so that opening a new pay dialog first dismisses the previous one.
     */
    private var payTypeDialog: PayTypeDialog? = null
    /**
     * Collector of WeChat pay responses; cancelled before each new payment and after the first
     * non-null response, so each attempt handles one result.
     */
    private var wechatPayJob: Job? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: OrderDetailBinding? = null
    /**
     * Shared by the pay flow and checkPayResult; each show replaces the reference, so dismiss
     * reaches only the most recent dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    private val args: OrderDetailFragmentArgs by navArgs()

    /**
     * Scoped to the order_navigation graph rather than this fragment, so the instance lasts as
     * long as that graph stays on the back stack.
     */
    private val viewModel: OrderViewModel by navGraphViewModels(R.id.order_navigation) {
        DataFactory.factory(this)
    }

    /**
     * Built on first fetch from args.orderId and reused for every later refetch.
     */
    private val userOrderReq by lazy {
        UserOrderReq(
            id = args.orderId
        )
    }

    private val payCountdown by lazy {
        // Runs for at most 1000*60*30 = 1,800,000 ms with a tick each second; the shown time comes
        // from paymentDueTime minus now, not from millisUntilFinished.
        object : CountDownTimer(1000 * 60 * 30, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // updatePayTime reads binding, which throws once the view is destroyed; on any
                // failure the timer cancels itself instead of ticking on.
                runCatching {
                    updatePayTime()
                }.onFailure {
                    cancel()
                }
            }

            override fun onFinish() {
                // Last refresh when the 30 minutes run out; failures here are swallowed for the
                // same reason.
                runCatching {
                    updatePayTime()
                }
            }
        }
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<OrderDetailBinding>(
            inflater,
            R.layout.fragment_order_detail,
            container,
            false
        )
        _binding = binding
        // Reads binding.order at click time, so it acts on whatever fetchOrder bound last; a null
        // order or any status other than 0 or 5 does nothing.
        binding.btnAction.setOnClickListener {
            binding.order?.let { order ->
                when (order.status) {
                    // 0：待支付
                    0 -> showPayTypeDialog(order)
                    5 -> {
                        navigateToTab(3)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showLoadingAndFetch() {
        binding.emptyLayout.showLoading()
        fetchOrder()
    }

    private fun showPayTypeDialog(order: Order) {
        payTypeDialog?.dismiss()
        payTypeDialog = PayTypeDialog(
            realAmount = order.paymentAmount,
            isWechatPay = order.isWechatPay == 1,
            isAliPay = order.zhifubaoPay == 1
        ) {
            // `it` is the pay type chosen in the dialog; 0 selects WeChat and any other value
            // selects Alipay.
            loadingDialog = LoadingDialog.show(childFragmentManager)
            // Each pay choice adds a new observer tied to the view lifecycle.
            viewModel.continuePay(PayReq(order.id, payType = it))
                .observe(viewLifecycleOwner) { resp ->
                    if (resp.isSuccess) {
                        // A successful response with null data only dismisses the loading dialog.
                        resp.data?.let { payOrder ->
                            // 0 为微信支付，其余为支付宝
                            if (it == 0) {
                                wechatPay(payOrder, order)
                            } else {
                                aliPay(payOrder, order)
                            }
                        }
                    } else {
                        ResultDialog.show(parentFragmentManager, resp.message)
                    }
                    // Runs in every branch; since aliPay works on its own thread, the dialog
                    // closes before the Alipay result arrives.
                    loadingDialog?.dismiss()
                }

        }
        payTypeDialog?.show(childFragmentManager, "PayTypeDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor(R.color.color_bg)
        showLoadingAndFetch()
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a plain Thread. The result is handed
     * back through lifecycleScope.launch so that dialogs and toasts run on the main thread.
     */
    fun aliPay(payOrder: PayOrder, order: Order) {
        Thread {
            val payTask = PayTask(requireActivity())
            val result = payTask.payV2(payOrder.aliOrderInfo, true)
            val payResult = PayResult(result)
            lifecycleScope.launch {
                // Only the status string "9000" counts as success; any other status shows the memo
                // as a toast.
                if (payResult.resultStatus == "9000") {
                    payOrder.id?.let { checkPayResult(it, order) }
                    // A missing or empty pay id cannot be checked, so an error dialog is shown
                    // instead.
                    if (payOrder.id.isNullOrEmpty()) {
                        ResultDialog.show(
                            parentFragmentManager,
                            getString(R.string.prompt_box_check_pay_id_empty)
                        )
                    }
                } else {
                    ToastUtils.showShort(payResult.memo)
                }
            }
        }.start()
    }

    private fun wechatPay(payOrder: PayOrder, order: Order) {
        // Without wxOrderInfo nothing happens, not even a message.
        payOrder.wxOrderInfo?.let { wxOrderInfo ->
            WechatPayManager.pay(wxOrderInfo)
            // Cancels any earlier collector so responses from an older payment are not handled
            // twice.
            wechatPayJob?.cancel()
            wechatPayJob = lifecycleScope.launch {
                WechatPayManager.payResponses().collectLatest { resp ->
                    resp?.let {
                        // ERR_OK leads to the server check and ERR_COMM shows errStr. Other codes
                        // end collection without any message.
                        if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                            payOrder.id?.let { checkPayResult(it, order) }
                        } else if (it.errCode == BaseResp.ErrCode.ERR_COMM) {
                            ToastUtils.showShort(it.errStr)
                        }
                        // Cancelling its own job stops collection after the first non-null
                        // response.
                        wechatPayJob?.cancel()
                    }
                }
            }

        }
    }

    private fun checkPayResult(orderId: String, order: Order) {
        loadingDialog = LoadingDialog.show(
            childFragmentManager,
            StringUtils.getString(R.string.prompt_box_pay_check_result)
        )
        // The loading dialog is dismissed before any result is handled, so each branch below
        // starts with it closed.
        viewModel.checkPayResult(orderId).observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            if (it.isSuccess) {
                if (it.data == true) {
                    // For isTypeOne orders a fresh detail destination for orderId is opened,
                    // popping back to orderFragment, which stays because inclusive is false.
                    if (order.isTypeOne) {
                        findNavController().navigate(
                            R.id.orderDetailFragment, OrderDetailFragmentArgs(orderId).toBundle(),
                            NavOptions.Builder()
                                .setPopUpTo(R.id.orderFragment, false).build()
                        )
                    } else {
                        // Other paid orders are refetched in place and a success toast is shown.
                        fetchOrder()
                        ToastUtils.showShort(StringUtils.getString(R.string.prompt_box_pay_check_result_success))
                    }
                } else {
                    // A result of false or null data also refetches, then shows the server message
                    // or a default failure text.
                    fetchOrder()
                    ResultDialog.show(
                        parentFragmentManager,
                        it.message ?: getString(R.string.prompt_box_pay_failure)
                    )
                }
            } else {
                fetchOrder()
                ResultDialog.show(
                    parentFragmentManager,
                    it.message ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    private fun fetchOrder() {
        // Each call adds a new observer bound to the view lifecycle; an empty list leaves order
        // null and binds null.
        viewModel.getOrderList(userOrderReq).observe(viewLifecycleOwner) { resp ->
            val order: Order? = resp.data?.dataList?.firstOrNull()
            binding.order = order
            binding.emptyLayout.showApiPageState(resp)
            order?.also { o ->
                binding.tvLabel4.isVisible = !o.isPayStatus && !o.isClosed
                binding.tvLabel13.isVisible = !o.isPayStatus && !o.isClosed
                binding.tvLabel3.isVisible = !o.isPayStatus && !o.isClosed
                binding.tvLabel12.isVisible = !o.isPayStatus && !o.isClosed
                (binding.tvLabel19.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    // Start margin is 6dp for isTypeOne orders and 15dp otherwise; the params are
                    // set again so the change takes effect.
                    marginStart = SizeUtils.dp2px(if (o.isTypeOne) 6f else 15f)
                }.also(binding.tvLabel19::setLayoutParams)
                // getTimeSpan(due, now, MSEC) gives due minus now. For example, due 1,000,000 and
                // now 400,000 gives 600,000 ms, which is above zero, so the countdown restarts.
                // Zero or less hides the label.
                if (o.status == 0) {
                    if (TimeUtils.getTimeSpan(
                            binding.order?.paymentDueTime?.toLong()
                                ?: 0, TimeUtils.getNowMills(), TimeConstants.MSEC
                        ) > 0
                    ) {
                        // Cancelling before start keeps repeated fetches from stacking ticks on
                        // the single timer instance.
                        payCountdown.cancel()
                        payCountdown.start()
                    } else {
                        binding.tvLabel14.visibility = View.GONE
                    }
                } else {
                    // For other statuses the label shows the shipping message only while shipping
                    // or receipt is pending, and is cleared otherwise.
                    binding.tvLabel14.isVisible = o.isShipStatus || o.isReceiptStatus
                    binding.tvLabel14.text =
                        if (o.isShipStatus || o.isReceiptStatus) "数字藏品正在发送中，请耐心等待" else null
                }
            }
        }
    }

    private fun updatePayTime() {
        val order = binding.order
        // A missing due time becomes 0, so the span is negative and the expired branch runs.
        val paymentDueTime = order?.paymentDueTime?.toLong() ?: 0L
        val duration = TimeUtils.getTimeSpan(
            paymentDueTime,
            TimeUtils.getNowMills(),
            TimeConstants.MSEC
        )
        if (duration > 0) {
            val formatted = DurationFormatter.formatDuration(duration)
            val timeText = "$formatted 后订单取消"
            val fullText = SpannableString(timeText)

            // 只为格式化后的倒计时添加颜色
            val timeColor = "#EBB544".toColorInt()
            // The first span colors characters 0 up to formatted.length. If formatted is "12:34",
            // characters 0–4 get this color and the rest get the second one.
            fullText.setSpan(
                object : ForegroundColorSpan(timeColor) {},
                0,
                formatted.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 为其余文字添加颜色
            val otherTextColor = "#AAAAAA".toColorInt()
            fullText.setSpan(
                object : ForegroundColorSpan(otherTextColor) {},
                formatted.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvLabel14.text = fullText
        } else {
            // On expiry the timer stops and the order is refetched; if it is still status 0 with a
            // past due time, fetchOrder hides the label again.
            payCountdown.cancel()
            fetchOrder()
            binding.tvLabel14.visibility = View.GONE
        }
        // 手动刷新订单状态显示
        BindingDataAdapter.setOrderStatusIcon(binding.tvLabel18, binding.order)
    }

}
