/*
 * Holds a Gson-mapped points summary: total earned, current and spent points as strings, plus
 * paged consume and income records, each a Log whose JSON keys are renamed.
 */
package com.melnorel.dxrepository.data.model

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.google.gson.annotations.SerializedName

data class PointsLog(
    @SerializedName("addIntegral") val grandTotalPoints: String? = null,
    @SerializedName("integral") val currentPoints: String? = null,
    @SerializedName("reduceIntegral") val consumePoints: String? = null,
    val consumeList: ApiPageResp.Page<Log>? = null,
    val incomeList: ApiPageResp.Page<Log>? = null
) {
    /**
     * source and type default to 0 rather than null, so a zero cannot be told apart from a missing
     * value.
     */
    data class Log(
        val id: String? = null,
        @SerializedName("cashSurplus") val balance: String? = null,
        @SerializedName("changeValue") val changePoints: String? = null,
        @SerializedName("recordNum") val orderId: String? = null,
        val source: Int = 0,
        val sourceName: String? = null,
        val type: Int = 0,
        val updateTime: String? = null,
        val userId: String? = null,
        val createTime: String? = null
    )
}
