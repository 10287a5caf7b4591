/*
 * Turns a prepay order received from the server into a WeChat PayReq and sends it. pay returns
 * nothing about the result; outcomes arrive later on the flow from payResponses.
 */
package wechat

import app.wxbus.WxRespBus
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.model.PayOrder
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.Flow

/**
 * 微信支付：用预支付订单拉起微信，结果由 WXPayEntryActivity 经 WxRespBus 发回
 */
object WechatPayManager {

    fun pay(order: PayOrder.WxOrderInfo) {
        // The API object is created and registered on every call with the order's own appid, so
        // each payment uses the app id that its order carries.
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), order.appid)
        api.registerApp(order.appid)
        api.sendReq(PayReq().apply {
            appId = order.appid
            partnerId = order.partnerid
            prepayId = order.prepayid
            nonceStr = order.nonceStr
            timeStamp = order.timeStamp
            packageValue = order.packageVal
            sign = order.sign
            signType = order.signType
        })
    }

    fun payResponses(): Flow<BaseResp?> = WxRespBus.payResults()
}
