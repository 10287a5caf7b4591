package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Absent fields fall back to zero, false or null. Points and box points are parallel sets, each
 * with a support flag, used, available, maximum, recommended and proportion values. The cash, pay,
 * maximum and recommended amounts stay Strings, unparsed here.
 */
data class UnboxingOrder(
    // 现金金额
    @field:c_2("balanceAmount")
    val cashAmount: String? = null,
    // 积分抵扣相关字段
    @field:c_2("boxCash")
    val isSupportPointsDiscount: Boolean = false,
    @field:c_2("integeralDiscountAmount")
    val pointsDiscountAmount: Float = 0f,
    @field:c_2("maxDeduction")
    val maxPointsDiscount: String? = null,
    @field:c_2("maxDeductionIntegeral")
    val availablePoints: Double = 0.0,
    @field:c_2("indexIntegeral")
    val usedPoints: Double = 0.0,
    @field:c_2("total")
    val payAmount: String? = null,
    // 金豆抵扣相关字段
    @field:c_2("jinDouBoxCash")
    val isSupportBoxPointsDiscount: Boolean = false,
    @field:c_2("jinDouIndexIntegeral")
    val usedBoxPoints: Double = 0.0,
    @field:c_2("jinDouIntegeralDiscountAmount")
    val boxPointsDiscountAmount: Float = 0f,
    @field:c_2("jinDouMaxDeduction")
    val maxBoxPointsDiscount: String? = null,
    @field:c_2("jinDouMaxDeductionIntegeral")
    val availableBoxPoints: Double = 0.0,
    // 总抵扣金额
    @field:c_2("discountAmountTotal")
    val totalDiscountTotal: Float = 0f,
    // 推荐金豆抵扣金额
    @field:c_2("jindouMaxShiDeductionAmount")
    val recommendBoxPointsAmount: String? = null,
    // 推荐金豆抵扣数量
    @field:c_2("jindouMaxShiDeduction")
    val recommendBoxPoints: Double = 0.0,
    // 金豆抵扣比例
    @field:c_2("jindouProportion")
    val boxPointsProportion: Double = 0.0,
    // 推荐积分抵扣金额
    @field:c_2("maxShiDeductionAmount")
    val recommendPointsAmount: String? = null,
    // 推荐积分抵扣数量
    @field:c_2("maxShiDeduction")
    val recommendPoints: Double = 0.0,
    // 积分抵扣比例
    @field:c_2("integralProportion")
    val pointsProportion: Double = 0.0
)
