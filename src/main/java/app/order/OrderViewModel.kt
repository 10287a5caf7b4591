/*
 * Exposes the repository's order calls to the UI. Each method creates a new LiveData, launches the
 * call in viewModelScope and returns the LiveData at once. The value is set once, when the
 * response arrives. Calls share no state, so repeated calls each run their own request and give
 * separate results. If the ViewModel is cleared first, the coroutine is cancelled and that
 * LiveData never gets a value.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataComponent
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class OrderViewModel(
    dataManager: DataComponent
) : DataViewModel(dataManager) {



    /**
     * 分页查询订单信息
     * @param req 请求参数
     */
    fun getOrderList(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val result = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher; the
            // caller sees nothing until this line runs.
            result.value = repository.getUserOrderPage(req)
        }
        return result
    }

    /**
     * 取消订单
     * @param req 请求参数
     */
    fun cancelOrder(req:PayReq): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // Only the id of the PayReq is used, wrapped in a CancelOrderReq; its other fields are
            // ignored.
            result.value = repository.cancelOrder(CancelOrderReq(req.id))
        }
        return result
    }

    /**
     * 支付后查询支付结果
     * @param orderId 订单id
     * @return 是否支付成功
     */
    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            result.value = repository.checkPayStatus(orderId)
        }
        return result
    }

    /**
     * 继续支付
     * @param payReq 发起支付参数
     */
    fun continuePay(payReq: PayReq): LiveData<ApiResp<PayOrder>> {
        val result = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            // Unlike cancelOrder, the whole PayReq goes to confirmPay unchanged.
            result.value = repository.confirmPay(payReq)
        }
        return result
    }
}
