/*
 * Holds one record that Gson parses from JSON, where each @SerializedName ties a JSON key to a
 * differently named Kotlin property and unannotated properties match keys of the same name.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * uses; a key missing from the JSON leaves null in String fields and zero in numeric ones. Fee and
 * amount values are split between String and Float types, so the String ones need parsing before
 * any arithmetic.
 */
data class FastResellProduct(
    val id: String? = null,
    @SerializedName("img") val picture: String? = null,
    @SerializedName("consignmentFee") val feeRate: Float = 0f,
    @SerializedName("consignmentFeeMode")val mode: Int = 0,
    @SerializedName("consignmentIntegerIncome") val pointsIncome: Float = 0f,
    @SerializedName("consignmentPrice") val resellPrice: String? = null,
    @SerializedName("createTime") val time: String? = null,
    @SerializedName("integerServiceFee") val pointsServiceFee: String? = null,
    @SerializedName("integeralDiscount") val points: Float = 0f,
    @SerializedName("integeralDiscountAmount") val pointsAmount: String? = null,
    @SerializedName("jindouDiscount") val boxPoints: Float = 0f,
    @SerializedName("jindouServiceFee") val boxServiceFee: String? = null,
    @SerializedName("jingdouIncome") val boxPointsIncome: Float = 0f,
    @SerializedName("openConsignment") val openFlag: Int = 0,
    @SerializedName("paymentAmount") val payAmount: Float = 0f,
    val price: String? = null,
    val serviceFee: String? = null,
    val title: String? = null,
    @SerializedName("skuCnt") val quantity: Int = 0,
    @SerializedName("orderConsignmentId") val recordId: String? = null
)
