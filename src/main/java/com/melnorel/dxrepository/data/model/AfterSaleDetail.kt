package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as JsonKey

data class AfterSaleDetail(
    val id: String?,
    val status: String?,
    val createTime: String?,
    val refundAmount: String?,
    @JsonKey("refundPayNo")
    val refundSN: String?,
    @JsonKey("refundMode")
    val refundWay: String?,
    @JsonKey("refundProblemDesc")
    val reason: String?,
    @JsonKey("refundSkuCnt")
    val orderQuantity: String?,
    @JsonKey("orderRecordItemResponseList")
    val orders: List<Order>? = null
) {
    /**
     * Null both when orders is absent and when the list is empty, so callers need one null check.
     */
    val firstOrder: Order?
        get() = orders?.firstOrNull()

    /**
     * Counts and amounts default to zero rather than null; productQuantity is an Int, whereas
     * orderQuantity above is a String.
     */
    data class Order(
        val id: String?,
        @JsonKey("orderType")
        val category: String?,
        val createTime: String?,
        @JsonKey("skuId")
        val specId: String?,
        @JsonKey("skuSpec")
        val spec: String?,
        @JsonKey("specsDesc")
        val specShow: String?,
        @JsonKey("spuId")
        val productId: String?,
        @JsonKey("skuImg")
        val productPicture: String?,
        @JsonKey("commodityName")
        val productName: String?,
        @JsonKey("skuCnt")
        val productQuantity: Int = 0,
        @JsonKey("skuPrice")
        val productPrice: Float = 0F,
        @JsonKey("actualPaymentAmount")
        val amount: Float = 0F,
        @JsonKey("shipedCnt")
        val shipQuantity: Int = 0
    )
}
