/*
 * Shows a paged, pull-to-refresh list of the user's orders, optionally filtered by a status string
 * from the arguments, and lets each row be paid, cancelled or opened. Loading flows from
 * reloadOrders or loadOrders through the shared OrderViewModel into the adapter, after orderReq's
 * page counter is reset or advanced. Payment goes from the pay-type dialog to continuePay, then to
 * the WeChat or Alipay SDK, and finally to checkPayResult, which navigates on a confirmed payment
 * or else reloads the list. While the fragment is started, a one-second timer repaints rows, and
 * the adapter's onPaymentExpired callback removes or relabels expired rows.
 */
package app.order

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import state.showApiPageState
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataSmart
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.lanlalor.nft.R
import app.viewmodel.DataFactory
import app.decoration.SpaceItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.nav.directions.MainNavDirections
import wechat.WechatPayManager
import pay.PayTypeDialog
import pay.PayResult
import app.binding2.FragmentRefreshListBinding
import app.remote.api.ApiService
import app.dialog2.ConfirmDialog
import app.dialog2.LoadingDialog
import app.dialog2.ResultDialog
import app.nav2.navigateToTab

class OrderListFragment : BaseFragment() {
    companion object {
        const val KEY_STATUS = "OrderListFragment_key_status"
        /**
         * The status, which may be null, is stored as an argument and later becomes the request
         * filter; null or empty also selects the per-item branch in refreshVisibleItems.
         */
        fun newInstance(status: String? = null): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_STATUS, status)
                }
            }
        }
    }

    /**
     * The binding exists only between onCreateView and onDestroyView; the binding getter throws
     * once _binding is nulled, so callbacks that touch it must not outlive the view.
     */
    private var _binding: FragmentRefreshListBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the order_navigation graph, so every fragment in that graph gets the same
     * OrderViewModel instance.
     */
    private val viewModel by navGraphViewModels<OrderViewModel>(R.id.order_navigation) { DataFactory.factory(this) }
    private val adapter by lazy { OrderAdapter() }
    private val status by lazy { requireArguments().getString(KEY_STATUS) }
    /**
     * A single request object whose page is changed in place: resetPage runs before a refresh and
     * incrementPage before loading more.
     */
    private val orderReq by lazy { UserOrderReq(status = status) }
    private val countDownTimer by lazy {
        // Runs for 1800000 ms at a 1000 ms interval, so it fires up to 1800 ticks, and both each
        // tick and the finish repaint rows. It is started in onStart and cancelled in onStop, but
        // only for the unfiltered list or status "0".
        object : CountDownTimer(1800000L, 1000) {
            override fun onFinish() {
                refreshVisibleItems()
            }

            override fun onTick(millisUntilFinished: Long) {
                refreshVisibleItems()
            }
        }
    }

    /**
     * 刷新需要刷新的条目
     */
    private fun refreshVisibleItems() {
        if (status.isNullOrEmpty()) {
            // In the unfiltered list only rows whose isPayStatus is true are repainted; the true
            // payload lets the adapter take RecyclerView's partial-bind path instead of a full
            // rebind.
            adapter.data.forEachIndexed { index, order ->
                if (order.isPayStatus) {
                    adapter.notifyItemChanged(index, true)
                }
            }
        } else { //刷新整个列表
            // Reached only for status "0", because the timer never starts for any other filter.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadOrders()
        }
        adapter.addChildClickViewIds(R.id.but_action, R.id.but_start)
        // The action button dispatches on item.status: 0 opens payment, 5 navigates to tab 3, 6
        // and 7 navigate to tab 0, and any other value opens the detail. The start button acts
        // only for status 0, where it asks to cancel.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.but_action -> {
                    when (item.status) {
                        0 -> showPayTypeDialog(item)
                        5 -> {
                            openReturns()
                        }
                        6, 7 -> openAfterSale(item)
                        else -> openOrderDetail(item)
                    }
                }

                R.id.but_start -> {
                    if (item.status == 0) {
                        confirmCancelOrder(item)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            openOrderDetail(adapter.getItem(position))
        }
        // 支付超时：延迟后移除条目或标记为已取消
        adapter.onPaymentExpired = { position ->
            val expired = adapter.data.getOrNull(position)
            binding.rvList.postDelayed({
                // The order is captured at once but looked up again by identity after 500 ms,
                // because a reload or removal in between can shift or replace adapter.data; if the
                // order is gone nothing happens, and any exception is only printed.
                runCatching {
                    val index = adapter.data.indexOfFirst { it === expired }
                    if (index < 0) return@runCatching
                    // In the status "0" list the row is dropped; in other lists it stays, with
                    // status set to 6 and its name changed, and is redrawn without a payload.
                    if (status == "0") {
                        adapter.removeAt(index)
                        adapter.notifyItemChanged(0, adapter.itemCount)
                    } else {
                        val order = adapter.data[index]
                        order.status = 6
                        order.statusName = "已取消"
                        adapter.notifyItemChanged(index)
                    }
                }.exceptionOrNull()?.printStackTrace()
            }, 500L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load happens here, after the view exists, because onOrderPageLoaded writes to
        // binding.
        reloadOrders()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshListBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener {
            reloadOrders()
        }
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(SpaceItemDecoration(space = SizeUtils.dp2px(10F)))
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 加载更多
     */
    private fun loadOrders() {
        // Advances the page before requesting; loadPageData adds the result to the adapter and is
        // given orderReq along with it.
        orderReq.incrementPage()
        // Each call observes a fresh LiveData tied to viewLifecycleOwner, so delivery stops when
        // the view is destroyed.
        viewModel.getOrderList(orderReq).observe(viewLifecycleOwner) { pageResp ->
            adapter.loadPageData(pageResp, orderReq)
        }
    }

    /**
     * 刷新
     */
    private fun reloadOrders() {
        orderReq.resetPage()
        viewModel.getOrderList(orderReq).observe(viewLifecycleOwner) { pageResp ->
            onOrderPageLoaded(pageResp)
        }
    }

    private fun onOrderPageLoaded(pageResp: com.melnorel.dxrepository.data.network.response.ApiPageResp<Order>) {
        // replacePageDataSmart also receives the refresh layout, and the empty layout shows the
        // page state with the no-orders text as its fallback.
        adapter.replacePageDataSmart(pageResp, binding.refreshLayout)
        binding.emptyLayout.showApiPageState(pageResp, "暂无订单")
    }

    private fun openAfterSale(item: Order) {
        navigateToTab(0)
    }

    private fun showPayTypeDialog(order: Order) {
        // Dismisses any earlier pay-type dialog so only one is shown, and the new one is
        // remembered in payTypeDialog.
        payTypeDialog?.dismiss()
        val dialog = PayTypeDialog(
            realAmount = order.paymentAmount, isWechatPay = order.isWechatPay == 1,
            isAliPay = order.zhifubaoPay == 1,
            positive = { payType ->
                progressDialog = LoadingDialog.show(childFragmentManager)
                viewModel.continuePay(PayReq(order.id, payType = payType))
                    .observe(viewLifecycleOwner) { res ->
                        if (res.isSuccess()) {
                            val payOrder = res.data
                            if (payOrder != null) {
                                // payType 0 goes to WeChat and any other value to Alipay; a
                                // successful response without data only closes the loading dialog.
                                if (payType == 0) {
                                    startWechatPay(payOrder, order)
                                } else {
                                    startAliPay(payOrder, order)
                                }
                            }
                        } else {
                            // On failure the list is reloaded from page one before the error
                            // dialog is shown.
                            reloadOrders()
                            ResultDialog.show(parentFragmentManager, res.message)
                        }
                        progressDialog?.dismiss()
                    }
            })
        dialog.show(childFragmentManager, "PayTypeDialog")
        payTypeDialog = dialog
    }

    override fun onStart() {
        super.onStart()
        // Uses the same condition as onStop, so the timer runs only while the fragment is started
        // and only for the unfiltered list or status "0".
        if (status.isNullOrEmpty() || status == 0.toString()) {
            countDownTimer.start()
        }
    }

    private var progressDialog: LoadingDialog? = null
    private var payTypeDialog: PayTypeDialog? = null
    override fun onStop() {
        super.onStop()
        if (status.isNullOrEmpty() || status == 0.toString()) {
            countDownTimer.cancel()
        }
    }

    private fun openOrderDetail(order: Order) {
        // Orders without an id cannot be opened; isTypeOne orders show a web page built from the
        // id, and all others show the native detail screen.
        val orderId = order.id ?: return
        if (order.isTypeOne) {
            findNavController().navigate(
                MainNavDirections.toWebFragment(
                    ApiService.orderBoxDetailsUrl(orderId),
                    StringUtils.getString(R.string.title_order_detail)
                )
            )
        } else {
            findNavController().navigate(OrderListDirections.actionToOrderDetail(orderId))
        }
    }

    private fun openReturns() {
        navigateToTab(3)
    }

    private fun startWechatPay(payOrder: PayOrder, order: Order) {
        val payInfo = payOrder.wxOrderInfo ?: return
        WechatPayManager.pay(payInfo)
        // Any previous wait is cancelled, so only one collector reacts to the next WeChat
        // response.
        wechatWaitJob?.cancel()
        wechatWaitJob = lifecycleScope.launch {
            WechatPayManager.payResponses().collectLatest {
                // Null responses are skipped. errCode 0 triggers server verification with
                // payOrder.id, -1 shows errStr, and any other code only ends the wait.
                if (it == null) return@collectLatest
                when (it.errCode) {
                    0 -> {
                        payOrder.id?.let { orderId ->
                            checkPayResult(orderId, order)
                        }
                    }

                    -1 -> {
                        ToastUtils.showShort(it.errStr)
                    }
                }
                // The job cancels itself after the first non-null response, so each payment
                // consumes exactly one result.
                wechatWaitJob?.cancel()
            }
        }
    }

    private var wechatWaitJob: Job? = null
    private fun startAliPay(payOrder: PayOrder, order: Order) {
        // payV2 blocks until the Alipay flow returns, so it runs on a plain thread instead of the
        // main thread.
        Thread(Runnable {
            forResult(this, payOrder, order)
        }).start()
    }

    private fun confirmCancelOrder(item: Order) {
        ConfirmDialog("是否取消订单？", "确认") {
            // The loading dialog is dismissed when the cancel response arrives; success reloads
            // from page one, and failure only shows a toast.
            val progressWait = LoadingDialog.show(childFragmentManager)
            viewModel.cancelOrder(PayReq(item.id))
                .observe(viewLifecycleOwner) { res ->
                    progressWait.dismiss()
                    if (res.isSuccess()) {
                        //刷新
                        reloadOrders()
                    } else {
                        ToastUtils.showShort(res.message)
                    }
                }
        }.show(childFragmentManager, "ConfirmDialog")
    }

    private fun checkPayResult(orderId: String, order: Order) {
        // Replaces progressDialog with one that shows the check message; it is dismissed when the
        // result arrives.
        progressDialog = LoadingDialog.show(childFragmentManager, StringUtils.getString(R.string.prompt_box_pay_check_result))
        viewModel.checkPayResult(orderId).observe(viewLifecycleOwner) { res ->
            progressDialog?.dismiss()
            // Only a successful response whose data is exactly true counts as paid. Null or false
            // data falls through to a reload and the failure dialog, which uses the fallback text
            // when message is null.
            if (res.isSuccess() && res.data == true) {
                if (order.isTypeOne) {
                    findNavController().navigate(MainNavDirections.toWebFragment(ApiService.orderBoxDetailsUrl(orderId)))
                } else {
                    findNavController().navigate(OrderListDirections.actionToOrderDetail(orderId))
                }
            } else {
                reloadOrders()
                ResultDialog.show(
                    parentFragmentManager,
                    res.message ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    /**
     * Runs on the background thread from startAliPay; the result is handled inside
     * lifecycleScope.launch, which dispatches the UI work back to the main thread.
     */
    private fun forResult(fragment: OrderListFragment, payOrder: PayOrder, myOrder: Order) {
        val result = PayTask(fragment.requireActivity()).payV2(payOrder.aliOrderInfo, true)
        val payResult = PayResult(result)
        fragment.lifecycleScope.launch {
            // Only resultStatus "9000" leads to verification, and any other status shows memo as a
            // toast. A null id shows only the empty-id dialog, while an empty but non-null id
            // first reaches checkPayResult and then also shows that dialog.
            if (payResult.resultStatus == "9000") {
                payOrder.id?.let {
                    fragment.checkPayResult(it, myOrder)
                }
                if (payOrder.id.isNullOrEmpty()) {
                    ResultDialog.show(
                        fragment.parentFragmentManager,
                        fragment.getString(R.string.prompt_box_check_pay_id_empty)
                    )
                }
            } else {
                ToastUtils.showShort(payResult.memo)
            }
        }
    }
}
