package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Paging comes from PageReq; equality covers only orderId.
 */
data class UnboxingRecordReq(
    /**
     * 订单id
     */
    @c_2("id")
    var orderId: String? = null
) : PageReq()
