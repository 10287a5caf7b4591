package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Sent as sendRecordId and sendType; type defaults to 1 when omitted.
 */
data class GiftRecordeDetailReq(
    @JsonKey("sendRecordId")
    val recordId: String? = null,
    /**
     * 赠送类型
     */
    @JsonKey("sendType")
    val type: Int = 1
)
