/*
 * Paged request for unboxing records; Gson writes the order id as "id".
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UnboxingRecordReq(
    /**
     * 订单id
     */
    @SerializedName("id")
    var orderId: String? = null
) : PageReq()
