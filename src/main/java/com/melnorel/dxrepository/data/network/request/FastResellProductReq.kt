/*
 * Paged request for one-tap reselling, where Gson writes type under the key incomeType.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 一键回收物品请求
 */
data class FastResellProductReq(
    /**
     * 1-点券， 2-盲盒点券
     */
    @SerializedName("incomeType") var type: Int = TYPE_POINTS
) : PageReq() {
    /**
     * A request built with no arguments asks for TYPE_POINTS income.
     */
    companion object {

        /**
         * 饰品点券
         */
        const val TYPE_POINTS = 1

        /**
         * 盲盒点券
         */
        const val TYPE_BOX_POINTS = 2
    }
}
