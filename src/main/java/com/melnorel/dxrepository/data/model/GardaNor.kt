package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * desc   : 赠送记录
 */
data class GardaNor(
    val id: String? = null,
    val userId: String? = null,
    @c_2("orderIdPrimary")
    val orderId: String? = null,
    @c_2("revenueExpenType")
    val type: Int = 0,
    @c_2("revenueExpenName")
    val typeName: String? = null,
    @c_2("revenueExpenStatus")
    val status: Int = 0,
    @c_2("createTime")
    val time: String? = null,
    @c_2("sendUserAddr")
    val giftBlockchain: String? = null,
    @c_2("receiveUserAddr")
    val receivedBlockchain: String? = null,
    @c_2("sendUserId")
    val giftUserId: String? = null,
    @c_2("receiveUserId")
    val receivedUserId: String? = null,
    @c_2("receiveUserMobile")
    val receivedMobile: String? = null,
    @c_2("receiveUserNick")
    val receivedName: String? = null,
    @c_2("nftId")
    val productId: String? = null,
    @c_2("nftName")
    val productName: String? = null,
    @c_2("nftImg")
    val productIcon: String? = null,
    @c_2("selfAccretionStr")
    val productBlockchain: String? = null
) {
    /**
     * 类型是否为 18
     */
    val isType18: Boolean
        get() = type == 18
}
