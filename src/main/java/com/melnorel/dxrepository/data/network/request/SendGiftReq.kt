/*
 * Request body listing gift item ids under orderSendItemList, with an optional recipient id or
 * mobile and a note sent as sendNote.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class SendGiftReq(
    @SerializedName("orderSendItemList")
    var gifts: List<Gift>,
    var toUserId: String? = null,
    var toUserMobile: String? = null,
    @SerializedName("sendNote")
    var remark: String? = null
) {
    data class Gift(var id: String?)
}
