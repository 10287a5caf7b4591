/*
 * Holds the parameters of a category query for Gson, which writes the category field under the
 * JSON key targetType. Callers fill level and category from the constants below. category defaults
 * to 0, which matches none of them.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 分类请求对象
 */
data class CategoryReq(
    var level: String? = null,
    var parentId: String? = null,
    @SerializedName("targetType") var category: Int = 0
) {
    /**
     * Level values are strings to match the String? level field, while category codes are ints.
     * The codes skip 7, so they are not a continuous range.
     */
    companion object {
        /**
         * 等级1
         */
        const val LEVEL_1 = "1"

        /**
         * 等级2
         */
        const val LEVEL_2 = "2"

        /**
         * 饰品
         */
        const val CATEGORY_PRODUCT = 1

        /**
         * 盲盒
         */
        const val CATEGORY_BOX = 2

        /**
         * 视频
         */
        const val CATEGORY_VIDEO = 3

        /**
         * 文章
         */
        const val CATEGORY_ARTICLE = 4

        /**
         * 游戏库
         */
        const val CATEGORY_GAME_LIBRARY = 5

        /**
         * 游戏
         */
        const val CATEGORY_GAME = 6

        /**
         * nft商城
         */
        const val CATEGORY_NFT_MALL = 8
    }
}
