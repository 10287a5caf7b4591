package com.melnorel.dxrepository.data.model.game.product

import com.melnorel.dxrepository.data.model.game.Insurance
import com.google.gson.annotations.SerializedName

/**
 * 游戏区订单对象
 */
data class GameOrderInfo(
    //商品总金额(价格乘上数量)
    @SerializedName("totalAmount") var productAmount: Float = 0f,
    //配送费
    @SerializedName("deliveryFee") var shipAmount: Float = 0f,
    //优惠券抵扣金额
    @SerializedName("discountAmount") var couponAmount: Float = 0f,
    //共优惠金额
    @SerializedName("discountTotal") var discountTotalAmount: Float = 0f,
    //是否支持快递配送
    @SerializedName("distribution") var supportDelivery: Boolean = false,
    //最多可抵扣的点券
    @SerializedName("dixianNumMax") var maxPoints: Long = 0L,
    //点券抵扣比例
    @SerializedName("dixianNumProportion") var pointsDiscountPer: Float = 0f,
    //营销卡最大可叠加张数
    @SerializedName("marketingCardInsCnt") var maxCoupon: Int = 0,
    //收件人电话
    var mobile: String? = null,
    //收件人昵称
    var nickname: String? = null,
    //完整收货地址
    @SerializedName("receiverAddrComplete") var address: String? = null,
    //收货地址Id
    @SerializedName("receiverAddrId") var addressId: String? = null,
    //可返回的点券
    @SerializedName("returnIntegeral") var returnPoints: Long = 0L,
    //商品名
    @SerializedName("commodityName") var productTitle: String? = null,
    //关键词名
    @SerializedName("keyTitle") var productSubtitle: String? = null,
    //商品数量
    @SerializedName("skuCnt") var productNum: Long = 0,
    //商品主图
    @SerializedName("skuImg") var productPicture: String? = null,
    //商品单价
    @SerializedName("skuPrice") var productPrice: Float = 0f,
    //规格名称
    @SerializedName("skuSpec") var spec: String? = null,
    //最终金额
    @SerializedName("total") var finalAmount: Float = 0f,
    //保险记录
    @SerializedName("longMaoInsuranceResponseList") val insurances: List<Insurance>? = null
)
