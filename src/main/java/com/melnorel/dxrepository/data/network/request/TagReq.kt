/*
 * Request body for a product tag event; Gson writes the product id as "keyword" and the stay
 * length as "stayTime", and startTime and endTime hold the timing it is derived from.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class TagReq(
    var actionType: Int? = null,
    @SerializedName("keyword")
    var productId: String? = null,
    @SerializedName("stayTime")
    var stayLength: Long? = null
) {
    var startTime: Long? = null
    var endTime: Long? = null

    fun calculateStayLength() {
        // Milliseconds become whole seconds, a missing time counting as 0: start 1000, end 4500
        // gives 3; both times are then cleared.
        stayLength = ((endTime ?: 0L) - (startTime ?: 0L)) / 1000
        startTime = null
        endTime = null
    }

    companion object {
        /**
         * 正常点进
         */
        const val ACTION_TYPE_NORMAL_ENTER = 1

        /**
         * 搜索进来的
         */
        const val ACTION_TYPE_SEARCH_ENTER = 2

        /**
         * 驻留时间
         */
        const val ACTION_TYPE_STAY_LONG_TIME = 3
    }
}
