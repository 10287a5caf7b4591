/*
 * Order request that Gson serializes for the server; @Parcelize makes it Parcelable, so it can
 * also travel between Android components in a Bundle.
 */
package com.melnorel.dxrepository.data.network.request.game

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameOrderReq(
    // 手机号
    @SerializedName("contactPhone")
    var mobile: String? = null,
    // 保险id
    var insuranceId: String? = null,
    // 商品id
    @SerializedName("longMaoSpuId")
    var productId: String? = null,
    // 支付方式 0-微信，1-支付宝，2-第三方
    @SerializedName("payType")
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
