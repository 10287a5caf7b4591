/*
 * Request body for listing a user's product records, filtered by status and order category. Gson
 * writes the Kotlin property names under the backend's JSON keys, and the paging fields come from
 * PageReq.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 用户回馈
 */
data class UserProductReq(
        @SerializedName("blessingBagStatus")
        val status: Int = STATUS_PENDING,
        @SerializedName("orderType")
        val category: Int = CATEGORY_BOX,
        @SerializedName("skuId")
        val specId: String? = null,
        @SerializedName("orderIdPrimary")
    val orderId: String? = null
) : PageReq() {

    /**
     * The status codes fill the status field and the category codes fill category. The category
     * codes skip 3 to 5, so they are not a contiguous range.
     */
    companion object {

        //待领取
        const val STATUS_PENDING = 0

        //已领取
        const val STATUS_RECEIVED = 1

        // 待退货
        const val STATUS_PENDING_RECEIPT = 2

        //已退货
        const val STATUS_RECEIPT = 3

        //超时回收
        const val STATUS_TIME_OUT = 4

        //待开奖
        const val STATUS_PENDING_OPEN = 5

        //盒子
        const val CATEGORY_BOX = 0

        //兑换
        const val CATEGORY_SWAP = 1

        //回购
        const val CATEGORY_RESELL = 2

        //拆分
        const val CATEGORY_BREAK_DOWN = 6

        //兑换商品
        const val CATEGORY_SWAP_PRODUCT = 7
    }
}
