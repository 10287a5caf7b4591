/*
 * Paged order request; Gson writes type as "commodityType" and category as "orderType".
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UserOrderReq(
    var id: String? = null,
    var status: String? = null,

    @SerializedName("commodityType")
    var type: Int? = null,

    @SerializedName("orderType")
    var category: String? = null
) : PageReq() {
    /**
     * Category constants are Strings to match the String category field, while type constants are
     * Ints to match the Int type field.
     */
    companion object {
        /**
         * 点数兑换
         */
        const val CATEGORY_POINTS = "4"

        const val CATEGORY_SWAP_RECORD = "3"

        const val TYPE_PRODUCT = 0

        const val TYPE_GAME = 1
    }
}
