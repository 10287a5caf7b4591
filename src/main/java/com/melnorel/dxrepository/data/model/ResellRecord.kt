/*
 * Holds one resale entry as read from JSON with Gson, where the @field:SerializedName annotations
 * map the service's keys onto the renamed properties. The nullable fields are kept as raw strings.
 * The status code drives both the boolean status flags and the choice of effectiveTime. A nested
 * product type carries the item details under the "nft" key and adds its own type flags.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * status is a var, so the status getters and effectiveTime follow its current value. They are
 * body properties, so equals, hashCode and copy ignore them.
 */
data class ResellRecord(
    val id: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val userId: String? = null,
    @field:SerializedName("selfAccretionStr") val productBlockchain: String? = null, // 区块链数据
    @field:SerializedName("nftId") val productId: String? = null, // 商品 ID
    @field:SerializedName("orderIdPrimary") val orderId: String? = null, // 订单号
    @field:SerializedName("revenueExpenTime") val receivedTime: String? = null, // 到账时间
    @field:SerializedName("revenueExpenType") var status: Int = 0, // 状态
    @field:SerializedName("sellFinishTime") val finishTime: String? = null, // 完成时间
    @field:SerializedName("sellIncome") val income: String? = null, // 实际到账
    @field:SerializedName("sellPrice") val price: String? = null, // 售价
    @field:SerializedName("sellTime") val startTime: String? = null, // 开始售卖时间
    @field:SerializedName("sysMemberName") val productOwner: String? = null, // 商品所有者
    @field:SerializedName("nft") val nftProduct: NFTProduct? = null
) {
    // 是否为状态六
    val isCanceled: Boolean
        get() = status == 6

    // 是否为状态五
    val isFinished: Boolean
        get() = status == 5

    // 是否为状态四
    val isInTransaction: Boolean
        get() = status == 4

    // 是否为状态三
    val isReselling: Boolean
        get() = status == 3

    /**
     * Only status 5 selects finishTime, and every other code (the default 0 included) selects
     * startTime. There is no fallback to the other field, so with status 5 and a null finishTime
     * the result is null even when startTime is set.
     */
    val effectiveTime: String?
        get() = if (isFinished) finishTime else startTime

    /**
     * Only mainImg is renamed here, so every other property must match its JSON key by name to be
     * filled.
     */
    data class NFTProduct(
        val id: String? = null,
        val title: String? = null,
        @field:SerializedName("mainImg") val picture: String? = null,
        val authorId: Int? = null,
        val authorName: String? = null,
        val authorHeadimg: String? = null,
        val publishId: Int? = null,
        val publishName: String? = null,
        val price: Double? = null,
        val limitStock: Int? = null,
        val initialStock: Int? = null,
        val stock: Int? = null,
        val publishTime: String? = null,
        val tags: List<String>? = null,
        val description: String? = null,
        val displayImgs: String? = null,
        val opusNum: Long = 0L,
        val detailImgs: String? = null,
        val sort: Int = 0,
        val itemType: Int = 0,
        val showType: Int = 1,
    ) {
        /**
         * Both flags test itemType for exact equality, so at most one of them is true, and the
         * default itemType of 0 makes both false.
         */
        val isItemType2: Boolean
            get() = itemType == 2

        val isItemType5: Boolean
            get() = itemType == 5
    }
}
