/*
 * Request body carrying a product id as spuId and origin item ids as orderItemIds.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class SwapProductDetailReq(
    @SerializedName("spuId") val productId: String? = null,
    @SerializedName("orderItemIds") val originIds: List<String>? = null
)
