/*
 * Describes an exchange record read from JSON by Gson, where @SerializedName maps the server's key
 * names to the property names used in code. Each returned line item is a nested Product. Computed
 * getters pick source products by position and the first swap product, and each returns null when
 * no such item exists.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class UserSwapDetail(
    val id: String? = null,
    val status: Int = 0,
    val statusDesc: String? = null,
    @SerializedName("receiverName") val addressContactPerson: String? = null,
    @SerializedName("receiverMobile") val addressContactMobile: String? = null,
    @SerializedName("receiverAddrComplete") val fullAddress: String? = null,
    @SerializedName("shipedCnt") val shipQuantity: Int = 0,
    @SerializedName("differenceAmount") val diffPrice: Float = 0f,
    @SerializedName("deliveryFee") val shipAmount: Float = 0f,
    val createTime: String? = null,
    val orderId: String? = null,
    @SerializedName("newItemResponseList") val swapProducts: List<Product>? = null,
    @SerializedName("oldItemResponseList") val sourceProducts: List<Product>? = null,
    @SerializedName("oldCommodityTotal") val sourceTotalAmount: String? = null,
    @SerializedName("newCommodityTotal") val swapTotalAmount: String? = null,
    @SerializedName("payType") val payMethod: Int = 0,
    @SerializedName("buyerMemo") val
    remark: String? = null
) {
    /**
     * One line item in either list, with Gson renaming its JSON keys such as skuId and skuCnt.
     */
    data class Product(
        val id: String?,
        @SerializedName("skuId") val specId: String?,
        @SerializedName("spuId") val productId: String?,
        @SerializedName("skuImg") val picture: String?,
        @SerializedName("commodityName") val title: String?,
        @SerializedName("skuPrice") val price: Float = 0f,
        @SerializedName("actualPaymentAmount") val payAmount: Float = 0f,
        @SerializedName("skuSpec") val spec: String?,
        @SerializedName("specsDesc") val specShow: String?,
        @SerializedName("skuCnt") val quantity: Int = 0,
    )

    /**
     * The count check keeps the !! from failing. With two source products, first and second return
     * items while third and fourth return null.
     */
    val firstSourceProduct get() = if (sourceProductCount > 0) sourceProducts!![0] else null
    val secondSourceProduct get() = if (sourceProductCount > 1) sourceProducts!![1] else null
    val thirdSourceProduct get() = if (sourceProductCount > 2) sourceProducts!![2] else null
    val fourthSourceProduct get() = if (sourceProductCount > 3) sourceProducts!![3] else null
    /**
     * A missing list counts as zero, so the positional getters above return null.
     */
    val sourceProductCount get() = sourceProducts.let { it?.size ?: 0 }
    /**
     * This returns null when the list is null or empty.
     */
    val firstSwapProduct get() = swapProducts?.firstOrNull()
}
