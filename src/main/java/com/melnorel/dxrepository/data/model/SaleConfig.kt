/*
 * Describes one sale configuration entry whose redirectType matches one of the two companion
 * constants.
 */
package com.melnorel.dxrepository.data.model

data class SaleConfig(
        val createTime:String? = null,
        val updateTime: String? = null,
        val id: Int,
        val redirectType: Int,
        val title: String? = null,
        val img: String? = null,
        val customerGroupId: String? = null,
        val description: String? = null
) {
    /**
     * Plain vals rather than const, so callers read them through companion getters.
     */
    companion object {

        val REDIRECT_TO_CUSTOMER_SERVER = 1
        val REDIRECT_TO_GAME_SELL = 2
    }
}
