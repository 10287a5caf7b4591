/*
 * Carries a paged coupon query by extending PageReq. Gson writes availableFlag, target, targetIds
 * and quantity under the server's key names cardInsType, cardScope, itemIdList and skuCnt.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 优惠券请求实体
 */
data class CouponReq(
    /**
     * 0：可用，1：不可用
     */
    @SerializedName("cardInsType") val availableFlag: Int = -1,
    /**
     * 优惠卷类型（0-商城优惠 1-盲盒 2-兑换）
     */
    @SerializedName("cardScope") val target: Int = -1,
    /**
     * 商品编号，需要查询对应商品对应得优惠卷，传此参数
     */
    @SerializedName("itemIdList") var targetIds: List<String>? = null,
    /**
     * 商品数量
     */
    @SerializedName("skuCnt") var quantity: Int = 1,
    /**
     * 商品总价
     */
    var totalAmount: String? = null
) : PageReq() {
    /**
     * Both int filters default to -1, which matches none of these constants.
     */
    companion object {
        const val AVAILABLE_FLAG_USABLE = 0
        const val AVAILABLE_FLAG_UNAVAILABLE = 1

        const val TARGET_MALL = 0
        const val TARGET_BOX = 1
        const val TARGET_SWAP = 2
    }
}
