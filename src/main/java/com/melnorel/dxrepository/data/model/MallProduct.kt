/*
 * Describes one mall product read from JSON through Gson, where @SerializedName maps server keys
 * such as mainImg2, linePrice, hasSpec and the integral/jindou fields onto local property names.
 * Cash prices, point prices and the sold count arrive as nullable strings, while the deduction
 * limits are numbers defaulting to zero. Two helpers turn the integer support flags into booleans.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * The image keys are mapped out of order: mainIcon reads mainImg2 and minorIcon reads mainImg1.
 * Renaming a property without keeping its annotation changes which JSON key fills it. id is the
 * only field with no default and no nullable type. Both helpers return true only for a flag of
 * exactly 1, so a flag of 0 or 2 reads as unsupported.
 */
data class MallProduct(
    val id: String,
    val title: String? = null,

    /**
     * 主图
     */
    @SerializedName("mainImg2")
    val mainIcon: String? = null,
    @SerializedName("mainImg1")
    val minorIcon: String? = null,
    @SerializedName("mainImg3")
    val minorIcon2: String? = null,
    //video
    val mainVideo: String? = null,
    //价格
    val price: String? = null,
    val maxPrice: String? = null,

    @SerializedName("linePrice")
    val originalPrice: String? = null,

    val costPrice: String? = null,//成本价

    @SerializedName("saledNum")
    val soldQuantity: String? = null,

    val spuTags: String? = null,

    //hasSpec 是否多规格
    @SerializedName("hasSpec")
    val isMultiSpec: Boolean = false,

    //能否兑换
    @SerializedName("exchange")
    val isSupportExchange: Boolean = false,

    @SerializedName("integralPrice")
    val pointsPrice: String? = null,//积分价

    @SerializedName("integralImg")
    val pointsIcon: String? = null,
    @SerializedName("integralName")
    val pointsName: String? = null,

    @SerializedName("maxChangePrice")
    val maxPointsPrice: String? = null,//积分+现金

    @SerializedName("integralSaleRoom")
    val exchangeQuantity: Long = 0,//兑换的产品数量

    @SerializedName("diffPrice")
    val swapPrice: String? = null,//差价

    @SerializedName("integralCashMaxAmount")
    val maxPointsAmount: Float = 0f, //积分兑换 返回信息  商品规格对应的积分最大可以抵扣金额
    @SerializedName("integralCashMinAmount")
    val minPointsAmount: Float = 0f, //积分兑换 返回信息   商品规格对应的积分最小可以抵扣金额
    @SerializedName("isIntegralCash")
    val supportPointsFlag: Int = 0,//int   是否支持积分抵扣
    @SerializedName("isJindouCash")
    val supportBoxPointsFlag: Int = 0,//int 是否支持金豆兑换


    @SerializedName("jindouCashMaxAmount")
    val maxBoxPointsAmount: Float = 0f,  //积分兑换 返回信息    商品规格对应的金豆最大抵扣金额
    @SerializedName("jindouCashMinAmount")
    val minBoxPointsAmount: Float = 0f,  //积分兑换 返回信息     商品规格对应的金豆最小抵扣金额
    @SerializedName("integralCashMax")
    val maxPoints: Double = 0.0,
    @SerializedName("integralCashMin")
    val minPoints: Double = 0.0,
    @SerializedName("jindouCashMax")
    val maxBoxPoints: Double = 0.0,
    @SerializedName("jindouCashMin")
    val minBoxPoints: Double = 0.0,
) {
    // 金豆抵扣仅在标志为 1 时可用
    fun isSupportBoxPoints(): Boolean = supportBoxPointsFlag == 1

    // 积分抵扣仅在标志为 1 时可用
    fun isSupportPoints(): Boolean = supportPointsFlag == 1
}
