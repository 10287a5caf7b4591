/*
 * Paged request for the user's followed items, filtered by type.
 */
package com.melnorel.dxrepository.data.network.request

/**
 * 用户关注列表请求
 */
data class FavoriteListReq(
    /**
     * 1产品，2盲盒，3游戏
     */
    val type: Int
) : PageReq() {
    /**
     * type has no default, so every caller must pass one of these codes.
     */
    companion object {

        /**
         * 产品
         */
        const val TYPE_PRODUCT = 1

        /**
         * 盲盒
         */
        const val TYPE_BOX = 2

        /**
         * 游戏
         */
        const val TYPE_GAME = 3
    }
}
