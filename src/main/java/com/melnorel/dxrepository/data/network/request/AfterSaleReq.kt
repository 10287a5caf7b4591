/*
 * Extends PageReq with a status filter sent as applyStatusSelect; the default 0 matches neither
 * STATUS_ constant.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class AfterSaleReq(
        @SerializedName("applyStatusSelect")
        val status: Int = 0
) :PageReq(){
    companion object {
        //待确认
        const val STATUS_PENDING =1
        //已完成
        const val STATUS_FINISHED =2

    }
}
