/*
 * Request selecting one record type, extending PageReq; Gson sends type under the JSON key
 * revenueExpenType.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class NftProductReq(
    @SerializedName("revenueExpenType")
    val type: Int? = null
) :
    PageReq() {
    /**
     * Code values for the type field.
     */
    companion object {
        const val TYPE_BUY = 0
        const val TYPE_GIVE_AWAY = 1
        const val TYPE_RECEIVED = 2
        const val TYPE_RESELLING = 3
        const val TYPE_RESOLD = 4
    }

}
