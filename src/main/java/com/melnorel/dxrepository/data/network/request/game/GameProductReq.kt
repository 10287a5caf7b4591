/*
 * Product search request serialized by Gson; it extends PageReq, whose properties Gson also
 * writes, and sends several fields under other keys, such as query as keyword and server as
 * serviceArea.
 */
package com.melnorel.dxrepository.data.network.request.game

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.annotations.SerializedName

data class GameProductReq(
    // 商品分类
    @SerializedName("categoryId") var category: String? = null,
    // 游戏id
    var gameId: String? = null,
    // 搜索关键词
    @SerializedName("keyword") var query: String? = null,
    // 区服
    @SerializedName("serviceArea") var server: String? = null,
    // 排序方式：1-综合排序 2-最新发布 3-价格升序 4-价格从高到低
    var sortType: Int = 0,
    // 最大值
    var maxPrice: Float? = null,
    // 最小值
    var minPrice: Float? = null,
    // 筛选标签
    @SerializedName("values") var filterTags: List<String>? = null,
) : PageReq() {
    companion object {
        /**
         * 综合排序
         */
        const val SORT_TYPE_DEFAULT = 1

        /**
         * 最新发布
         */
        const val SORT_TYPE_NEWEST = 2

        /**
         * 价格升序
         */
        const val SORT_TYPE_PRICE_ASC = 3

        /**
         * 价格降序
         */
        const val SORT_TYPE_PRICE_DES = 4
    }
}
