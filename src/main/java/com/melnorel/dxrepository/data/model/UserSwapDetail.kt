package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

data class UserSwapDetail(
    val id: String? = null,
    val status: Int = 0,
    val statusDesc: String? = null,
    @c_2("receiverName") val addressContactPerson: String? = null,
    @c_2("receiverMobile") val addressContactMobile: String? = null,
    @c_2("receiverAddrComplete") val fullAddress: String? = null,
    @c_2("shipedCnt") val shipQuantity: Int = 0,
    @c_2("differenceAmount") val diffPrice: Float = 0f,
    @c_2("deliveryFee") val shipAmount: Float = 0f,
    val createTime: String? = null,
    val orderId: String? = null,
    @c_2("newItemResponseList") val swapProducts: List<Product>? = null,
    @c_2("oldItemResponseList") val sourceProducts: List<Product>? = null,
    @c_2("oldCommodityTotal") val sourceTotalAmount: String? = null,
    @c_2("newCommodityTotal") val swapTotalAmount: String? = null,
    @c_2("payType") val payMethod: Int = 0,
    @c_2("buyerMemo") val
    remark: String? = null
) {
    data class Product(
        val id: String?,
        @c_2("skuId") val specId: String?,
        @c_2("spuId") val productId: String?,
        @c_2("skuImg") val picture: String?,
        @c_2("commodityName") val title: String?,
        @c_2("skuPrice") val price: Float = 0f,
        @c_2("actualPaymentAmount") val payAmount: Float = 0f,
        @c_2("skuSpec") val spec: String?,
        @c_2("specsDesc") val specShow: String?,
        @c_2("skuCnt") val quantity: Int = 0,
    )

    /**
     * Each accessor returns null when the list is null or shorter than its index; a count above
     * the index only comes from a non-null list, so the !! cannot throw.
     */
    val firstSourceProduct get() = if (sourceProductCount > 0) sourceProducts!![0] else null
    val secondSourceProduct get() = if (sourceProductCount > 1) sourceProducts!![1] else null
    val thirdSourceProduct get() = if (sourceProductCount > 2) sourceProducts!![2] else null
    val fourthSourceProduct get() = if (sourceProductCount > 3) sourceProducts!![3] else null
    /**
     * A null list counts as 0, e.g. null gives 0 and two items give 2.
     */
    val sourceProductCount get() = sourceProducts.let { it?.size ?: 0 }
    /**
     * Null for both a null list and an empty one.
     */
    val firstSwapProduct get() = swapProducts?.firstOrNull()
}
