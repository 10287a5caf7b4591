package com.melnorel.dxrepository.data.model.game.product

import com.melnorel.dxrepository.data.model.game.Insurance
import com.google.gson.annotations.SerializedName as c_2

/**
 * 游戏区订单对象
 */
data class GameOrderInfo(
    //商品总金额(价格乘上数量)
    @c_2("totalAmount") var productAmount: Float = 0f,
    //配送费
    @c_2("deliveryFee") var shipAmount: Float = 0f,
    //优惠券抵扣金额
    @c_2("discountAmount") var couponAmount: Float = 0f,
    //共优惠金额
    @c_2("discountTotal") var discountTotalAmount: Float = 0f,
    //是否支持快递配送
    @c_2("distribution") var supportDelivery: Boolean = false,
    //最多可抵扣的点券
    @c_2("dixianNumMax") var maxPoints: Long = 0L,
    //点券抵扣比例
    @c_2("dixianNumProportion") var pointsDiscountPer: Float = 0f,
    //营销卡最大可叠加张数
    @c_2("marketingCardInsCnt") var maxCoupon: Int = 0,
    //收件人电话
    var mobile: String? = null,
    //收件人昵称
    var nickname: String? = null,
    //完整收货地址
    @c_2("receiverAddrComplete") var address: String? = null,
    //收货地址Id
    @c_2("receiverAddrId") var addressId: String? = null,
    //可返回的点券
    @c_2("returnIntegeral") var returnPoints: Long = 0L,
    //商品名
    @c_2("commodityName") var productTitle: String? = null,
    //关键词名
    @c_2("keyTitle") var productSubtitle: String? = null,
    //商品数量
    @c_2("skuCnt") var productNum: Long = 0,
    //商品主图
    @c_2("skuImg") var productPicture: String? = null,
    //商品单价
    @c_2("skuPrice") var productPrice: Float = 0f,
    //规格名称
    @c_2("skuSpec") var spec: String? = null,
    //最终金额
    @c_2("total") var finalAmount: Float = 0f,
    //保险记录
    @c_2("longMaoInsuranceResponseList") val insurances: List<Insurance>? = null
)
