/*
 * Query for a paged list of swap products. Gson writes each field under its SerializedName key,
 * while sortType has no annotation and is sent under its own name.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class SwapProductReq(
    @SerializedName("categoryId")
    val category: String? = null,
    @SerializedName("orderItemIds")
    val originIds: List<String>? = null,
    @SerializedName("keyword")
    var query: String? = null,
    var sortType: Int = SORT_TYPE_DEFAULT,
    @SerializedName("cardDefId")
    var couponId: String? = null
) : PageReq() {

    /**
     * Allowed sortType codes; a new request starts at 1.
     */
    companion object {
        // 默认排序
        const val SORT_TYPE_DEFAULT = 1
        // 销量
        const val SORT_TYPE_SALES = 2
        // 价格升序
        const val SORT_TYPE_PRICE_UP = 3
        // 价格降序
        const val SORT_TYPE_PRICE_DOWN = 4
        // 时间
        const val SORT_TYPE_TIME = 5
    }
}
