package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so an instance can be built with no arguments. Any value left
 * unset stays 0 for numbers and null for text, so readers must handle both.
 */
data class FastResellProduct(
    val id: String? = null,
    @c_2("img") val picture: String? = null,
    @c_2("consignmentFee") val feeRate: Float = 0f,
    @c_2("consignmentFeeMode")val mode: Int = 0,
    @c_2("consignmentIntegerIncome") val pointsIncome: Float = 0f,
    @c_2("consignmentPrice") val resellPrice: String? = null,
    @c_2("createTime") val time: String? = null,
    @c_2("integerServiceFee") val pointsServiceFee: String? = null,
    @c_2("integeralDiscount") val points: Float = 0f,
    @c_2("integeralDiscountAmount") val pointsAmount: String? = null,
    @c_2("jindouDiscount") val boxPoints: Float = 0f,
    @c_2("jindouServiceFee") val boxServiceFee: String? = null,
    @c_2("jingdouIncome") val boxPointsIncome: Float = 0f,
    @c_2("openConsignment") val openFlag: Int = 0,
    @c_2("paymentAmount") val payAmount: Float = 0f,
    val price: String? = null,
    val serviceFee: String? = null,
    val title: String? = null,
    @c_2("skuCnt") val quantity: Int = 0,
    @c_2("orderConsignmentId") val recordId: String? = null
)
