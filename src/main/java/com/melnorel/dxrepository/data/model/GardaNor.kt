package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * desc   : 赠送记录
 */
data class GardaNor(
    val id: String? = null,
    val userId: String? = null,
    @SerializedName("orderIdPrimary")
    val orderId: String? = null,
    @SerializedName("revenueExpenType")
    val type: Int = 0,
    @SerializedName("revenueExpenName")
    val typeName: String? = null,
    @SerializedName("revenueExpenStatus")
    val status: Int = 0,
    @SerializedName("createTime")
    val time: String? = null,
    @SerializedName("sendUserAddr")
    val giftBlockchain: String? = null,
    @SerializedName("receiveUserAddr")
    val receivedBlockchain: String? = null,
    @SerializedName("sendUserId")
    val giftUserId: String? = null,
    @SerializedName("receiveUserId")
    val receivedUserId: String? = null,
    @SerializedName("receiveUserMobile")
    val receivedMobile: String? = null,
    @SerializedName("receiveUserNick")
    val receivedName: String? = null,
    @SerializedName("nftId")
    val productId: String? = null,
    @SerializedName("nftName")
    val productName: String? = null,
    @SerializedName("nftImg")
    val productIcon: String? = null,
    @SerializedName("selfAccretionStr")
    val productBlockchain: String? = null
) {
    /**
     * 类型是否为 18
     */
    val isType18: Boolean
        get() = type == 18
}
