package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * originIds holds order item ids and is sent under the same orderItemIds key as in SwapProductReq.
 */
data class SwapSkuReq(
    @JsonKey("orderItemIds")
    var originIds: List<String>? = null,
    @JsonKey("spuId")
    var productId: String? = null
)
