/*
 * Request extending PageReq; Gson sends status, type and allFlag under the keys
 * revenueExpenStatus, revenueExpenType and selectType.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class GardaNorReq(
    @SerializedName("revenueExpenStatus")
    val status: Int = 2,
    @SerializedName("revenueExpenType")
    val type: String? = null,
    @SerializedName("selectType")
    val allFlag: String? = null
) : PageReq() {
    /**
     * String values for type and allFlag, which both default to null.
     */
    companion object {

        const val TYPE_GIFT = "18"
        const val ALL_FLAG = "4"
        const val TYPE_RECEIVED = "17"
    }
}
