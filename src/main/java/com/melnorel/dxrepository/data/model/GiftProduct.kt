package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * isSelected lives in the class body, so equals, hashCode, toString and copy ignore it; a copied
 * product starts unselected.
 */
data class GiftProduct(
    val id: String? = null,
    val title: String? = null,

    @c_2("img")
    val picture: String? = null,

    val price: Double = 0.0,

    @c_2("paymentAmount")
    val payAmount: Double = 0.0,

    @c_2("skuCnt")
    val quantity: Int = 0,

    @c_2("integeralDiscount")
    val points: Float = 0f,

    @c_2("integralImg")
    val pointsIcon: String? = null,

    @c_2("integralName")
    val pointsName: String? = null,

    @c_2("jindouDiscount")
    val boxPoints: Float = 0f,

    @c_2("jindouImg")
    val boxPointsIcon: String? = null,

    @c_2("jindouName")
    val boxPointsName: String? = null,

    @c_2("sendRecordId")
    val recordId: String? = null
) {
    /**
     * Whether the product is selected
     */
    var isSelected: Boolean = false

}
