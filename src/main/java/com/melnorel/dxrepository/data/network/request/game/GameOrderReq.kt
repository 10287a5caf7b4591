package com.melnorel.dxrepository.data.network.request.game

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameOrderReq(
    // 手机号
    @c_2("contactPhone")
    var mobile: String? = null,
    // 保险id
    var insuranceId: String? = null,
    // 商品id
    @c_2("longMaoSpuId")
    var productId: String? = null,
    // 支付方式 0-微信，1-支付宝，2-第三方
    @c_2("payType")
    var payMethod: Int = PAY_TYPE_ALI,
) : Parcelable {
    companion object {
        /**
         * 微信支付
         */
        const val PAY_TYPE_WX = 0

        /**
         * 支付宝
         */
        const val PAY_TYPE_ALI = 1

        /**
         * 第三方支付
         */
        const val PAY_TYPE_THIRD = 2
    }
}
