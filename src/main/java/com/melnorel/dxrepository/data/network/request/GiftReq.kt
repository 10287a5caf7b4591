package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Property names differ from their JSON keys; password is sent as payPassword.
 */
data class GiftReq(

    var id: String? = null,
    @JsonKey("payPassword")
    var password: String? = null,
    var receiveMobile: String? = null,
    //接收人区块id
    @JsonKey("receiveUserEmail")
    var receiveBlockchain: String? = null,
    var remark: String? = null,
    @JsonKey("sysMemberNftid")
    var bindingId: String? = null

)
