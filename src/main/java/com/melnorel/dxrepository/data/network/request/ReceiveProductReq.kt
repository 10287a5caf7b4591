/*
 * Builds a parcelable pickup request that Gson serializes under the server's field names. It holds
 * an optional buyer memo, an optional address id and a required list of item entries. Each entry
 * pairs an order item id with a sku id, and both may be null.
 */
package com.melnorel.dxrepository.data.network.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 提货请求
 */
@Parcelize
data class ReceiveProductReq(
    /**
     * 订单备注
     */
    @SerializedName("buyerMemo")
    var remark: String? = null,

    /**
     * 地址 id
     */
    @SerializedName("sysMemberAddrId")
    var addressId: String? = null,

    @SerializedName("orderRecordCreateItems")
    val products: List<Product>
) : Parcelable {

    /**
     * Each entry must be parcelable too, because the outer class parcels the whole list.
     */
    @Parcelize
    data class Product(
        /**
         * 商品 | 订单 id
         */
        @SerializedName("orderItemId")
        val orderId: String? = null,

        @SerializedName("skuId")
        val specId: String? = null
    ) : Parcelable
}
