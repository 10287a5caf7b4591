/*
 * Paging fields for requests, sent as pageNum and pageSize.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

open class PageReq {
    @SerializedName("pageNum")
    var page = 1
    @SerializedName("pageSize")
    var pageSize = 10
    fun incrementPage() {
        page++
    }
    /**
     * There is no lower bound, so page 1 drops to 0.
     */
    fun decrementPage() {
        page--
    }
    fun resetPage() {
        page = 1
    }
}
