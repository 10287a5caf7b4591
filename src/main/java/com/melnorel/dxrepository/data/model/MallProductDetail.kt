/*
 * Holds a mall product's detail as parsed from JSON by Gson, where `@SerializedName` maps server
 * keys onto the property names used here. Most values are stored as received. A few integer flags
 * and the stock count are turned into Boolean properties in the class body, so callers can test
 * states such as online or sold out without comparing raw numbers.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson can call. Keys missing from the JSON therefore keep these defaults: `onlineFlag` stays 1
 * and `isFreeShipAmount` stays true. `isSupportSwap` is filled from either "openChange" or
 * "isChange".
 */
data class MallProductDetail(
    var id: String? = null,
    var title: String? = null,
    var subtitle: String? = null,

    //banner图
    @SerializedName("imgs")
    val banner: List<Banner>? = null,

    //主图
    @SerializedName("mainImg2")
    val mainIcon: String? = null,

    //小图
    @SerializedName("mainImg1")
    val minorIcon: String? = null,

    //小图2
    @SerializedName("mainImg3")
    val minorIcon2: String? = null,

    var mainVideo: String? = null,

    var price: Float = 0.0f,
    var maxPrice: Float = 0.0f, // 最大价格

    var costPrice: String? = null,

    //销量
    @SerializedName("saledNum")
    val soldQuantity: String? = null,

    var spuTags: String? = null,

    var spuType: Int = 0,

    //积分赠送值
    @SerializedName("integralNum")
    var points: String? = null,

    //是否赠送积分
    @SerializedName("isReturnIntegral")
    var isGivePoints: Boolean = false,

    //积分可抵用额
    @SerializedName("dixianNum")
    val pointsDiscount: String? = null,

    //是否是积分抵用
    @SerializedName("isIntegralDixian")
    val isPointsDiscount: Boolean = false,

    //是否为多规格商品
    @SerializedName("hasSpec")
    val isMultiSpec: Boolean = false,

    //是否免运费
    @SerializedName("isDelivery")
    val isFreeShipAmount: Boolean = true,

    //额外运费
    @SerializedName("extraMoney")
    val shipAmount: Float = 0f,

    //详情页地址
    @SerializedName("detailUrl")
    var detail: String? = null,

    @SerializedName(value = "openChange", alternate = ["isChange"])
    val isSupportSwap: Boolean = false,

    @SerializedName("maxChangePrice")
    val maxSwapPrice: String? = null,

    @SerializedName("linePrice")
    val lineAmount: Float = 0f,

    //库存
    @SerializedName("currentStock")
    val totalStock: Long = 0L,

    var activity: String? = null,

    //有无做活动
    var hasActivity: Boolean = false,

    //是否支持兑换
    @SerializedName("exchange")
    val isSupportExchange: Boolean = false,

    //积分价
    @SerializedName("integralPrice")
    val pointsPrice: String? = null,

    //积分商品图标
    @SerializedName("integralImg")
    val pointsIcon: String? = null,

    //积分商品名
    @SerializedName("integralName")
    val pointsName: String? = null,

    //积分库存
    @SerializedName("integralSaleRoom")
    val exchangeQuantity: Long = 0L,

    //压差兑换价格
    @SerializedName("diffPrice")
    val swapPrice: String? = null,

    //上架标记，1为上架
    @SerializedName("isOnline")
    val onlineFlag: Int = 1,

    //最高可抵多少现金
    @SerializedName("integralCashMaxAmount")
    val maxPointsAmount: Float = 0f,

    //最低可抵多少现金
    @SerializedName("integralCashMinAmount")
    val minPointsAmount: Float = 0f,

    //是否可以使用积分
    @SerializedName("isIntegralCash")
    val supportPointsFlag: Int = 0,

    //是否可以使用金豆
    @SerializedName("isJindouCash")
    val supportBoxPointsFlag: Int = 0,

    //最大金豆抵扣
    @SerializedName("jindouCashMaxAmount")
    val maxBoxPointsAmount: Float = 0f,

    //最小金豆抵扣
    @SerializedName("jindouCashMinAmount")
    val minBoxPointsAmount: Float = 0f,

    //积分使用额度比例
    @SerializedName("integralProportion")
    val pointsProportion: Double = 0.0,

    //金豆使用额度比例
    @SerializedName("jindouProportion")
    val boxPointsProportion: Double = 0.0,

    //积分可用上限
    @SerializedName("integralCashMax")
    val maxPoints: Double = 0.0,

    //积分可用下限
    @SerializedName("integralCashMin")
    val minPoints: Double = 0.0,

    //金豆可用上限
    @SerializedName("jindouCashMax")
    val maxBoxPoints: Double = 0.0,

    //金豆可用下限
    @SerializedName("jindouCashMin")
    val minBoxPoints: Double = 0.0
) {
    //无库存或未上架
    val isSoldOut: Boolean
        get() = totalStock == 0L || !isOnline

    // Only an `onlineFlag` of exactly 1 counts as online, and any other value counts as offline.
    // Because `isSoldOut` is true when stock is 0 or the item is offline, `totalStock` = 5 with
    // `onlineFlag` = 0 still gives `isSoldOut` true.
    val isOnline: Boolean
        get() = onlineFlag == 1

    // Gold-bean use is allowed only when the flag equals 1. The default of 0 means a response
    // without "isJindouCash" reads as not supported.
    val isSupportBoxPoints: Boolean
        get() = supportBoxPointsFlag == 1

    // This is derived from "isIntegralCash" alone and is separate from the Boolean
    // `isPointsDiscount`, so the two can disagree.
    val isSupportPoints: Boolean
        get() = supportPointsFlag == 1
}
