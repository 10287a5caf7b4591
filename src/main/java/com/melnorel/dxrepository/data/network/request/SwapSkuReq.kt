/*
 * Body carrying orderItemIds and a spuId; Gson by default omits either one when it is null.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class SwapSkuReq(
    @SerializedName("orderItemIds")
    var originIds: List<String>? = null,
    @SerializedName("spuId")
    var productId: String? = null
)
