package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 创建转售单
 */
data class ResellOrderReq(
    /**
     * 道具 ids
     */
    @SerializedName("itemIds")
    val productIds: List<String>? = null
)
