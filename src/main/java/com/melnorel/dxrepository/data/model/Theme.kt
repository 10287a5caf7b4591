/*
 * Models one theme record that Gson fills from JSON, mapping the keys themeId, themeTitle and
 * isRecommend onto renamed properties and keeping category and type codes alongside.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("themeId")
    val id: String? = null,
    val title: String? = null,
    @SerializedName("themeTitle")
    val theme: String? = null,
    @SerializedName("isRecommend")
    val recommendFlag: Int = 0,
    val type: Int = 0,
) {

    companion object {
        const val CATEGORY_MALL = 1
        const val CATEGORY_BOX = 2
        const val CATEGORY_VIDEO = 3
        const val CATEGORY_ARTICLE = 4
        const val CATEGORY_HOME_MIX = 6
        const val CATEGORY_NFT_COLLECTIONS = 7

        /**
         * The type field is a plain Int that is never checked against these codes.
         */
        const val NFT_THEME_TYPE_DIGITAL = 1
        const val NFT_THEME_TYPE_CALENDAR = 2
        const val NFT_THEME_TYPE_FEATURED = 3
        const val NFT_THEME_TYPE_FEATURED_2 = 4
        const val NFT_THEME_TYPE_MERGE = 5
    }

    /**
     * Only a flag of exactly 1 counts as recommended, so the default 0 or any other value gives
     * false.
     */
    fun isRecommended(): Boolean {
        return this.recommendFlag == 1
    }
}
