package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

data class ResellProduct(
    val id: String? = null,
   @c_2("consignmentFee")
    val ratio: String? = null,
    @c_2("consignmentFeeMode")
    val type: Int = 0,
    @c_2("consignmentIncome")
    val cashIncome: Float = 0f,
    @c_2("consignmentIntegerIncome")
    val pointsIncome: Float = 0f,
    @c_2("consignmentPrice")
    val resellPrice: String? = null,
    @c_2("img")
    val picture: String? = null,
    @c_2("integeralDiscountAmount")
    val pointsDiscountAmount: String? = null,
    @c_2("openConsignment")
    val enableResellFlag: Int = 0,
    @c_2("paymentAmount")
    val payAmount: Float = 0f,
    val price: String? = null,
    @c_2("serviceFee")
    val serviceAmount: String? = null,
    @c_2("skuCnt")
    val quantity: Int = 0,
    val title: String? = null,


    @c_2("integralName")
    val pointsName: String? = null,
    @c_2("integralImg")
    val pointsIcon:String? = null,
    @c_2("jindouDiscount")
    val boxPoints:Float =0f,
    @c_2("integeralDiscount")
    val points:Float=0f,
    @c_2("jingdouIncome")
    val boxPointsIncome:Float=0f,
    @c_2("integerCoefficient")
    val pointsRate:String? = null,
    @c_2("jindouCoefficient")
    val boxPointsRate:String? = null,

) {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * copies start unselected.
     */
    var isSelected:Boolean = false

    /**
     * Plain Float formatting with no rounding: 12.5f gives "12.5" and 3f gives "3.0".
     */
    fun getIncomeString(): String {
        return cashIncome.toString()
    }

    /**
     * Same formatting as getIncomeString, applied to pointsIncome.
     */
    fun getIntegralIncomeString():String{
        return pointsIncome.toString()
    }
}
