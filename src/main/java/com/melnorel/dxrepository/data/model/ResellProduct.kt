/*
 * Holds one resell item read from JSON by Gson, where each @SerializedName maps a server key to a
 * renamed property and unannotated properties keep their own key names. Amounts arrive as a mix of
 * Float and nullable String values, and two getters render the Float incomes as text.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class ResellProduct(
    val id: String? = null,
   @SerializedName("consignmentFee")
    val ratio: String? = null,
    @SerializedName("consignmentFeeMode")
    val type: Int = 0,
    @SerializedName("consignmentIncome")
    val cashIncome: Float = 0f,
    @SerializedName("consignmentIntegerIncome")
    val pointsIncome: Float = 0f,
    @SerializedName("consignmentPrice")
    val resellPrice: String? = null,
    @SerializedName("img")
    val picture: String? = null,
    @SerializedName("integeralDiscountAmount")
    val pointsDiscountAmount: String? = null,
    @SerializedName("openConsignment")
    val enableResellFlag: Int = 0,
    @SerializedName("paymentAmount")
    val payAmount: Float = 0f,
    val price: String? = null,
    @SerializedName("serviceFee")
    val serviceAmount: String? = null,
    @SerializedName("skuCnt")
    val quantity: Int = 0,
    val title: String? = null,


    @SerializedName("integralName")
    val pointsName: String? = null,
    @SerializedName("integralImg")
    val pointsIcon:String? = null,
    @SerializedName("jindouDiscount")
    val boxPoints:Float =0f,
    @SerializedName("integeralDiscount")
    val points:Float=0f,
    @SerializedName("jingdouIncome")
    val boxPointsIncome:Float=0f,
    @SerializedName("integerCoefficient")
    val pointsRate:String? = null,
    @SerializedName("jindouCoefficient")
    val boxPointsRate:String? = null,

) {

    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode, copy and
     * toString, and a copy starts false again.
     */
    var isSelected:Boolean = false

    /**
     * Plain Float.toString with no rounding: 12.5f gives "12.5" and 10f gives "10.0".
     */
    fun getIncomeString(): String {
        return cashIncome.toString()
    }

    /**
     * Same unformatted conversion, applied to the points income.
     */
    fun getIntegralIncomeString():String{
        return pointsIncome.toString()
    }
}
