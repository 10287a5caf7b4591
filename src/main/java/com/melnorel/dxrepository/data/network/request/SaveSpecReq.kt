/*
 * Request body whose three optional ids Gson writes under the server's names orderItemId, skuId
 * and spuId.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class SaveSpecReq(
    @SerializedName("orderItemId")
    val orderId: String? = null,
    @SerializedName("skuId")
    val specId: String? = null,
    @SerializedName("spuId")
    val productId: String? = null
)
