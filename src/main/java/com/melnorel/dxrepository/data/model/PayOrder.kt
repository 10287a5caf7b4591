/*
 * Holds a payment order that Gson reads from the JSON keys pay, paymentAmount, needPay and wxPay.
 * It carries a payment string, the amount, a need-to-pay flag, and a nested group of prepay
 * fields.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class PayOrder(
    val id: String?,
    @field:SerializedName("pay") val aliOrderInfo: String?,//支付字符串,
    @field:SerializedName("paymentAmount") val amount: String?,//价格
    @field:SerializedName("needPay") val isNeedPay: Boolean = false,//是否需要支付？
    @field:SerializedName("wxPay") val wxOrderInfo: WxOrderInfo?//微信预支付订单
) {
    /**
     * These fields have no SerializedName, so with Gson's default naming the JSON keys must match
     * these exact names, such as packageVal.
     */
    data class WxOrderInfo(
            val appid: String?,
            val partnerid: String?,
            val prepayid: String?,
            val nonceStr: String?,
            val packageVal: String?,
            val paySign: String?,
            val sign: String?,
            val signType: String?,
            val timeStamp: String?
    )
}
