/*
 * Request for one send record; Gson sends recordId as sendRecordId and type as sendType, which
 * defaults to 1.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class GiftRecordeDetailReq(
    @SerializedName("sendRecordId")
    val recordId: String? = null,
    /**
     * 赠送类型
     */
    @SerializedName("sendType")
    val type: Int = 1
)
