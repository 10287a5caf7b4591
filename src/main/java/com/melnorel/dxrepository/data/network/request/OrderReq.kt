/*
 * Order request body with product, quantity, spec, payment, discounts, address, coupons and
 * remark. Gson writes each property under its @SerializedName key, and stock and specsShow under
 * their own names.
 */
package com.melnorel.dxrepository.data.network.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so every field, stock
 * included, is carried when passed between Android components.
 */
@Parcelize
data class OrderReq(
    //商品id
    @SerializedName("spuId")
    var productId: String? = null,
    //商品数量
    @SerializedName("skuCnt")
    var productQuantity: Long = 1,
    //订单id
    @SerializedName("orderRecordId")
    var orderId: String? = null,
    //商品规格id
    @SerializedName("skuId")
    var specId: String? = null,
    @SerializedName("payType")
    var payMethod: Int = 0,
    @SerializedName("integeralDiscountAmount")
    var points: Double = 0.0,
    @SerializedName("jinDouDiscountAmount")
    var boxPoints: Double = 0.0,
    @SerializedName("sysMemberAddrId")
    var addressId: String? = null,
    @SerializedName("marketingCardInsId")
    var couponIds: List<String>? = null,
    @SerializedName("buyerMemo")
    var remark: String? = null,
    //库存
    var stock: Long = 0,
    var specsShow: String? = null
) : Parcelable {
    /**
     * Codes for payMethod; its default of 0 is PAY_TYPE_WX.
     */
    companion object {
        /**
         * 微信支付
         */
        const val PAY_TYPE_WX = 0
        /**
         * 支付宝支付
         */
        const val PAY_TYPE_ALI = 1
        /**
         * 三方支付
         */
        const val PAY_TYPE_THIRD = 2
    }
}
