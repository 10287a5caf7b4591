/*
 * Gift request with every field mutable and nullable; Gson sends password, receiveBlockchain and
 * bindingId under payPassword, receiveUserEmail and sysMemberNftid.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class GiftReq(

    var id: String? = null,
    @SerializedName("payPassword")
    var password: String? = null,
    var receiveMobile: String? = null,
    //接收人区块id
    @SerializedName("receiveUserEmail")
    var receiveBlockchain: String? = null,
    var remark: String? = null,
    @SerializedName("sysMemberNftid")
    var bindingId: String? = null

)
