/*
 * Holds one coupon as Gson fills it from JSON, with SerializedName mapping server keys onto
 * differently named properties. The getters below derive flags and display texts from the raw
 * codes each time they are read, so changing type, category, productFlag or validFlag changes them
 * at once.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * productId, applicability, discountAmountDesc and platformApplicability have no defaults, so
 * Kotlin callers must pass them explicitly.
 */
data class Coupon(
    //优惠券id
    var id: String? = null,
    //消费券名称
    @SerializedName("cardName")
    var name: String? = null,
    //优惠额度描述
    var amount: String? = null,
    //优惠额度
    var amountValue: Float = 0F,
    //单次可抵扣金额
    @SerializedName("maxReduceCost")
    var maxDiscountAmount: Float = 0F,
    //优惠类型 1-满减券 2-折扣券 3-卡券
    @SerializedName("cardType")
    var type: Int = 0,
    //优惠门槛 0-无门槛 1-满减
    @SerializedName("cardTradeType")
    var category: Int = 0,
    //优惠门槛名称
    @SerializedName("cardTradeName")
    var categoryName: String? = null,
    //优惠使用条件
    @SerializedName("preferentialWay")
    var requirement: String? = null,
    //优惠生效时间
    @SerializedName("effectTime")
    var effectiveTime: String? = null,
    //优惠到期时间
    @SerializedName("expireTime")
    var expirationTime: String? = null,
    //活动范围描述
    @SerializedName("activityDesc")
    var activityRequirement: String? = null,
    //使用范围描述
    @SerializedName("spuDesc")
    var productRequirement: String? = null,
    //优惠券备注描述
    @SerializedName("notes")
    var remarkRequirement: String? = null,
    //剩余使用时间
    @SerializedName("surplus")
    var validDays: String? = null,

    //优惠使用商品id
    @SerializedName("itemId")
    var productId: String?,
    //使用范围标识 0-无限制 1-商品限制 2-品类限制 3-商品黑名单
    @SerializedName("cardRangeType")
    var productFlag: Int = 0,
    //优惠券是否可以购物流转
    @SerializedName("spuTradeType")
    val applicability : String?,
    //抵扣金额，只有当类型为满减券、抵用卡时才返回
    @SerializedName("discountAmount")
    val discountAmountDesc : String?,

    //商品适用范围
    @SerializedName("applicablePlatform")
    val platformApplicability : String?,
    //生命期 0不限时间 1 指定日期之间 2指定有效时间
    @SerializedName("effectType")
    val validFlag : Int = 0,

    //优惠券defId
    @SerializedName("defId")
    val useId: String? = null
) {
    val isTypeCash: Boolean get() = type == TYPE_CASH
    val isTypeDiscount: Boolean get() = type == TYPE_DISCOUNT
    /**
     * True for code 0 (no threshold) and 1 (spend threshold), and also for any negative code.
     */
    val isCategoryUpToOne: Boolean get() = category <= 1
    val isProductBlacklist: Boolean get() = productFlag == 3
    val isCategoryRestricted: Boolean get() = productFlag == 2


    val isValidForDuration: Boolean get() = validFlag == 2


    /**
     * Discount coupons show the server's amount text; all others format amountValue with
     * Float.toString, so 5F shows as "5.0".
     */
    val amountText: String?
        get() = if (isTypeDiscount) amount
        else amountValue.toString()

    /**
     * Any validFlag other than 0 joins the two times with no separator, and a null time shows as
     * "null".
     */
    val validityText: String
        get() = if (validFlag==0) "永久有效"
        else "$effectiveTime$expirationTime"

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isSelect = false

    companion object {
        const val TYPE_CASH = 1
        const val TYPE_DISCOUNT = 2
        const val TYPE_PREPAID = 3
    }
}
