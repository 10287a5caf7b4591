/*
 * Gson model of a gift product line with price, paid amount, quantity and two separate point
 * discounts, each with its own icon and name.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected is declared outside the constructor, so equals, hashCode, copy and toString ignore
 * it, and copies start unselected.
 */
data class GiftProduct(
    val id: String? = null,
    val title: String? = null,

    @SerializedName("img")
    val picture: String? = null,

    val price: Double = 0.0,

    @SerializedName("paymentAmount")
    val payAmount: Double = 0.0,

    @SerializedName("skuCnt")
    val quantity: Int = 0,

    @SerializedName("integeralDiscount")
    val points: Float = 0f,

    @SerializedName("integralImg")
    val pointsIcon: String? = null,

    @SerializedName("integralName")
    val pointsName: String? = null,

    @SerializedName("jindouDiscount")
    val boxPoints: Float = 0f,

    @SerializedName("jindouImg")
    val boxPointsIcon: String? = null,

    @SerializedName("jindouName")
    val boxPointsName: String? = null,

    @SerializedName("sendRecordId")
    val recordId: String? = null
) {
    /**
     * Whether the product is selected
     */
    var isSelected: Boolean = false

}
