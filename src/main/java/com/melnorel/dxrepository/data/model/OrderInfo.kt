/*
 * Holds one order's product, price, shipping and deduction data, read from JSON by the Gson field
 * names, and computes the amounts to show and pay from it. Each of the two total methods first
 * recomputes productAmount as unit price times quantity. It then sums the coupon, points and box
 * deductions into discountTotalAmount and subtracts that sum. Deduction fields must be set before
 * a total method is called, since it reads them as they stand. The formatted getters read the
 * current values on each access, so they reflect the latest calculation.
 */
package com.melnorel.dxrepository.data.model

import java.math.BigDecimal
import java.math.RoundingMode
import com.google.gson.annotations.SerializedName
import app.util2.PriceFormatter.formatFloat
import app.util2.PriceFormatter.formatYenFloat

/**
 * Amounts are Floats; only productAmount passes through BigDecimal, and the Float sums and
 * differences after it can still carry float rounding.
 */
data class OrderInfo(
    @SerializedName("commodityName") var productTitle: String? = null,
    @SerializedName("totalAmount") var productAmount: Float = 0F,       //商品金额
    @SerializedName("deliveryFee") var shipAmount: Float = 0F,          //运费
    @SerializedName("discountAmount") var couponAmount: Float = 0F,         //券抵扣金额
    @SerializedName("discountTotal") var discountTotalAmount: Float = 0F,     //满足积分、券、盒逗的总金额和
    @SerializedName("distribution") var supportDelivery: Boolean = false,  //是否支持配送
    var mobile: String? = null,  //手机号
    var nickname: String? = null, //用户昵称
    @SerializedName("receiverAddrComplete") var address: String? = null,    //用户地址详情
    @SerializedName("receiverAddrId") var addressId: String? = null,     //地址ID
    @SerializedName("shengshiqu") var fullDistrict: String? = null, //省市区
    @SerializedName("returnIntegeral") var returnPoints: Double = 0.0, //返积分
    @SerializedName("skuCnt") var productNum: Long = 0L,       //商品数量
    @SerializedName("skuImg") var productPicture: String? = null,     //商品图片
    @SerializedName("skuPrice") var productPrice: Float = 0F,       //商品价格
    @SerializedName("skuSpec") var spec: String? = null,           //商品规格
    @SerializedName("total") var finalAmount: Float = 0F,              //最终总金额
    var fullMinusAmount: String? = "0",      //满减金额
    @SerializedName("exchangeCoefficient") val exchangeRatio: Double = 0.0, //兑换积分兑换比例
    @SerializedName("integralImg") val pointsIcon: String? = null,   //积分兑换商品小图标
    @SerializedName("integralName") val pointsName: String? = null, //积分兑换名称
    @SerializedName("integralPrice") val pointsPrice: String? = null, //积分兑换实际单价
    @SerializedName("transactionDesc") val transactionDesc: String? = null,  //容量提示
    @SerializedName("specsDesc") val specShow: String? = null,        //规格
    @SerializedName("indexIntegeral") var points: Double = 0.0,          //可用积分
    @SerializedName("integeralDiscountAmount") var pointsAmount: Float = 0F, //积分抵扣后的金额
    @SerializedName("maxDeductionIntegeral") var maxPoints: Double = 0.0,//总共积分可以抵扣的总积分
    @SerializedName("maxDeduction") val maxPointsAmount: Float = 0F, //最大积分抵扣金额
    @SerializedName("integralProportion") var pointsProportion: Double = 0.0,//积分抵扣比例
    @SerializedName("integeralDiscountMin") val minPoints: Double = 0.0,//积分抵扣最小积分
    @SerializedName("integeralDiscountMinAmount") val minPointsAmount: Float = 0F,//最小积分抵扣金额
    @SerializedName("maxShiDeduction") val recommendPoints: Double = 0.0,     //推荐积分
    @SerializedName("maxShiDeductionAmount") var recommendPointsAmount: Float = 0F,//推荐积分抵扣金额
    @SerializedName("jinDouBoxCash") val isSupportBoxPoints: Boolean = false,//是否支持抵扣金逗
    @SerializedName("jinDouIndexIntegeral") var boxPoints: Double = 0.0,          //可用金逗
    @SerializedName("jinDouIntegeralDiscountAmount") var boxPointsAmount: Float = 0F,      //金逗抵扣后金额
    @SerializedName("jinDouIntegeralDiscountMin") val minBoxPoints: Double = 0.0,     //金逗抵扣最小数
    @SerializedName("jinDouIntegeralDiscountMinAmount") val minBoxPointsAmount: Float = 0F,//金逗抵扣最小金额
    @SerializedName("jinDouMaxDeduction") val maxBoxPointsAmount: Float = 0F, //金逗最大抵扣金额
    @SerializedName("jinDouMaxDeductionIntegeral") val maxBoxPoints: Double = 0.0,
    @SerializedName("jindouMaxShiDeduction") val recommendBoxPoints: Double = 0.0,        //推荐金逗
    @SerializedName("jindouMaxShiDeductionAmount") val recommendBoxPointsAmount: Float = 0F, //推荐金逗金额
    @SerializedName("jindouProportion") val boxPointsProportion: Double = 0.0,//金逗抵扣比例
    @SerializedName("boxCash") val isSupportPoints: Boolean = false,          //是否支持抵扣积分
    val stock: Long = 0L,                      //库存
    @SerializedName("marketingCardInsCnt") val couponQuantity: Int = 0  //代表用户有几张可用的券
) {
    // Built once on first access, so later changes to the title, price or points fields do not
    // reach it. Numbers are stringified, e.g. 12.5F becomes "12.5".
    val product by lazy { Product(title = productTitle, picture = productPicture, specText = specShow, price = productPrice.toString(), points = returnPoints.toString()) }
    // Same lazy caching, but carrying the points price, name and icon in place of the cash price.
    val exchangeProduct by lazy { Product(title = productTitle, picture = productPicture, specText = specShow, pointsPrice = pointsPrice, pointsName = pointsName, pointsIcon = pointsIcon) }

    // Zero gives null so the caller can hide the row; any other value is prefixed "-￥" because it
    // is a deduction.
    val formattedPointsAmount: String? get() = if (pointsAmount == 0F) null else "-￥" + formatFloat(pointsAmount)
    // Never null, unlike the optional deduction and shipping lines.
    val formattedProductAmount: String get() = formatYenFloat(productAmount)
    val formattedShipAmount: String? get() = if (shipAmount == 0F) null else "￥" + formatFloat(shipAmount)
    val formattedBoxPointsAmount: String? get() = if (boxPointsAmount == 0F) null else "-￥" + formatFloat(boxPointsAmount)
    val formattedCouponAmount: String? get() = if (couponAmount == 0F) null else "-￥" + formatFloat(couponAmount)
    // Always shown, even at zero, with a minus sign before the yen-formatted value.
    val formattedDiscountTotalAmount: String get() = "-" + formatYenFloat(discountTotalAmount)
    val formattedFinalAmount: String get() = formatYenFloat(finalAmount)

    // Points-priced path; shipping is never added. Example: pointsPrice "10.00", productNum 3,
    // deductions totalling 5 gives productAmount 30.0 and finalAmount 25.0.
    fun calculateFinalAmount() {
//        产品金额 = 产品兑换积分价格 × 数量
        calculateProductAmountByPoints()

//        抵扣的总金额 = 盒逗 + 积分 + 券
        calculateDiscountTotalAmount()
//        最终的总金额 = 产品金额  - 抵扣的总金额
        finalAmount = productAmount - discountTotalAmount
    }
    // Cash path. Example: productPrice 12.5, productNum 2, shipAmount 6, deductions 4 gives 25 + 6
    // - 4 = 27.
    fun calculateFinalAmountWithShipping() {
        //        产品金额 = 产品价格 × 数量
        calculateProductAmount()

//        抵扣的总金额 = 盒逗 + 积分 + 券
        calculateDiscountTotalAmount()
//        最终的总金额 = 产品金额 + 运费  - 抵扣的总金额
        finalAmount = productAmount + shipAmount - discountTotalAmount
    }


    //    抵扣的总金额 = 盒逗 + 积分 + 券
    fun calculateDiscountTotalAmount() {
        // Overwrites any discountTotal value that came from JSON with the sum of the three current
        // deduction amounts.
        discountTotalAmount = couponAmount + pointsAmount + boxPointsAmount
    }

    fun calculateProductAmountByPoints() {
        // Throws NullPointerException when pointsPrice is null and NumberFormatException when it
        // is not numeric. Rounds half-up to 2 decimals, e.g. "1.005" times 1 gives 1.01.
        productAmount = pointsPrice!!.toBigDecimal().multiply(BigDecimal(productNum))
            .setScale(2, RoundingMode.HALF_UP)
            .toFloat()
    }

    fun calculateProductAmount() {
        // Kotlin's Float.toBigDecimal goes through the float's string form, so 12.5F becomes
        // exactly 12.5. With productNum 3, that gives 37.50, then 37.5F.
        productAmount = productPrice.toBigDecimal().multiply(BigDecimal(productNum))
            .setScale(2, RoundingMode.HALF_UP)
            .toFloat()
    }
}
