package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * productIds is declared in the body, not the constructor, so equals, hashCode, toString and copy
 * ignore it. The Float and Int fields default to zero; the others default to null.
 */
data class ResellOrder(
    @field:JsonKey("allIncome") val income: String? = null,
    @field:JsonKey("allConsignmentIncome") val balanceIncome: String? = null,
    @field:JsonKey("allInteger") val pointsIncome: Float = 0F,
    @field:JsonKey("allServiceFee") val serviceAmount: String? = null,
    @field:JsonKey("consignmentTotal") val quantity: Int = 0,
    @field:JsonKey("consignmentItemVOList") val productList: List<ResellProduct>? = null,
    @field:JsonKey("integralName") val pointsName: String? = null,
    @field:JsonKey("integralImg") val pointsIcon: String? = null,
    @field:JsonKey("allJingDou") val boxPointsIncome: Float = 0F,
    @field:JsonKey("allIntegerServiceFee") val pointsService: String? = null,
    @field:JsonKey("allJindouServiceFee") val boxPointsService: String? = null,
    @field:JsonKey("integerCoefficient") val pointsRate: String? = null,
) {
    // 商品id
    @field:JsonKey("orderItemIds")
    var productIds: List<String>? = null
}
