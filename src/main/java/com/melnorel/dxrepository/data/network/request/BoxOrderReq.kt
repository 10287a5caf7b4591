/*
 * Request body for placing a new box order, serialized by Gson. @SerializedName maps each renamed
 * Kotlin field to its server key, while amount and continuityIsRepeat go out under their own
 * names. Every field has a default, so a caller sets only what an order needs.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

// 添加新订单
data class BoxOrderReq constructor(
    /**积分抵扣金额*/
    @SerializedName("integeralDiscountAmount")
    var points: Double = 0.0,
    /**金豆抵扣金额*/
    @SerializedName("jinDouDiscountAmount")
    var boxPoints: Double = 0.0,
    /**盲盒抽取的个数*/
    @SerializedName("luckyBoxCnt")
    var quantity: Int = 0,
    /**盲盒详情ID*/
    @SerializedName("luckyBoxId")
    var boxId: String? = null,
    /**用户使用优惠券的id*/
    @SerializedName("marketingCardInsId")
    var couponIds: List<String>? = null,
    /**支付类型 0=微信 1=支付宝 2=第三方*/
    @SerializedName("payType")
    var payType: Int = 0,
    /**实际支付的金额*/
    var amount: String? = null,
    /**是否连续下单*/
    var continuityIsRepeat: String? = null
) {

    /**
     * These are the payType codes. PAY_TYPE_WX is 0, the same as the field's default, so an order
     * whose payType is never set goes out as WeChat.
     */
    companion object {
        const val PAY_TYPE_WX = 0
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_THIRD = 2 //第三方支付
    }

}
