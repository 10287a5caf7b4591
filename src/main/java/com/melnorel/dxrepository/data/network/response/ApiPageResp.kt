package com.melnorel.dxrepository.data.network.response

import com.google.gson.annotations.SerializedName

class ApiPageResp<Data> : ApiResp<ApiPageResp.Page<Data>>() {

    /**
     * Example: total 45, pageNum 2, pageSize 20 gives 45 > 40, so hasMore is true. This relies on
     * pageNum counting from 1.
     */
    data class Page<Data>(
        var total: Long = 0,
        @SerializedName("list") var dataList: List<Data>,
        @SerializedName("size") var dataSize: Int = 0,
        @SerializedName("pageNum") var page: Int = 0,
        var pageSize: Int = 0
    ) {

        // True while the total exceeds the items covered by the pages loaded so far.
        fun hasMore() = total > page * pageSize
    }
}
