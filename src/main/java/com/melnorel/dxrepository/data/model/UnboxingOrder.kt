/*
 * Holds the pricing returned for paying an unboxing order: cash amount, total to pay and an
 * overall discount, plus two parallel deduction schemes, points and 金豆 box points, each with a
 * support flag, points used and available, discount amount, maximum and recommended deduction, and
 * a proportion.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class UnboxingOrder(
    // 现金金额
    @field:SerializedName("balanceAmount")
    val cashAmount: String? = null,
    // 积分抵扣相关字段
    @field:SerializedName("boxCash")
    val isSupportPointsDiscount: Boolean = false,
    @field:SerializedName("integeralDiscountAmount")
    val pointsDiscountAmount: Float = 0f,
    @field:SerializedName("maxDeduction")
    val maxPointsDiscount: String? = null,
    @field:SerializedName("maxDeductionIntegeral")
    val availablePoints: Double = 0.0,
    @field:SerializedName("indexIntegeral")
    val usedPoints: Double = 0.0,
    @field:SerializedName("total")
    val payAmount: String? = null,
    // 金豆抵扣相关字段
    @field:SerializedName("jinDouBoxCash")
    val isSupportBoxPointsDiscount: Boolean = false,
    @field:SerializedName("jinDouIndexIntegeral")
    val usedBoxPoints: Double = 0.0,
    @field:SerializedName("jinDouIntegeralDiscountAmount")
    val boxPointsDiscountAmount: Float = 0f,
    @field:SerializedName("jinDouMaxDeduction")
    val maxBoxPointsDiscount: String? = null,
    @field:SerializedName("jinDouMaxDeductionIntegeral")
    val availableBoxPoints: Double = 0.0,
    // 总抵扣金额
    @field:SerializedName("discountAmountTotal")
    val totalDiscountAmount: Float = 0f,
    // 推荐金豆抵扣金额
    @field:SerializedName("jindouMaxShiDeductionAmount")
    val recommendBoxPointsAmount: String? = null,
    // 推荐金豆抵扣数量
    @field:SerializedName("jindouMaxShiDeduction")
    val recommendBoxPoints: Double = 0.0,
    // 金豆抵扣比例
    @field:SerializedName("jindouProportion")
    val boxPointsProportion: Double = 0.0,
    // 推荐积分抵扣金额
    @field:SerializedName("maxShiDeductionAmount")
    val recommendPointsAmount: String? = null,
    // 推荐积分抵扣数量
    @field:SerializedName("maxShiDeduction")
    val recommendPoints: Double = 0.0,
    // 积分抵扣比例
    @field:SerializedName("integralProportion")
    val pointsProportion: Double = 0.0
)
