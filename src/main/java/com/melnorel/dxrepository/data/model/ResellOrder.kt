/*
 * Holds one resell order summary parsed by Gson, whose JSON keys are mapped onto differently named
 * Kotlin properties, so the annotation strings, not the property names, must match the payload.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the generated no-arg constructor and missing keys
 * stay null or zero. productIds sits outside the constructor, so equals, hashCode, copy and
 * toString ignore it.
 */
data class ResellOrder(
    @field:SerializedName("allIncome") val income: String? = null,
    @field:SerializedName("allConsignmentIncome") val balanceIncome: String? = null,
    @field:SerializedName("allInteger") val pointsIncome: Float = 0F,
    @field:SerializedName("allServiceFee") val serviceAmount: String? = null,
    @field:SerializedName("consignmentTotal") val quantity: Int = 0,
    @field:SerializedName("consignmentItemVOList") val productList: List<ResellProduct>? = null,
    @field:SerializedName("integralName") val pointsName: String? = null,
    @field:SerializedName("integralImg") val pointsIcon: String? = null,
    @field:SerializedName("allJingDou") val boxPointsIncome: Float = 0F,
    @field:SerializedName("allIntegerServiceFee") val pointsService: String? = null,
    @field:SerializedName("allJindouServiceFee") val boxPointsService: String? = null,
    @field:SerializedName("integerCoefficient") val pointsRate: String? = null,
) {
    // 商品id
    @field:SerializedName("orderItemIds")
    var productIds: List<String>? = null
}
