/*
 * Models one collection record parsed by Gson, with optional nested NFT details, and derives
 * display state from its type code. The SerializedName annotations map JSON keys such as nftAddr
 * and revenueExpenType onto differently named properties, so renaming those properties does not
 * change parsing. statusLabel and isTrading read the same code and must be changed together.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
data class CollectionProduct(
    val id: String? = null,
    val nftId: String? = null,
    val userId: String? = null,
    val ddcId: String? = null,
    @field:SerializedName("extractRechargeRemark") val remark: String? = null,
    val createTime: String? = null,
    val orderIdPrimary: String? = null,
    @field:SerializedName("nftAddr") val nftHashCode: String? = null,
    val revenueExpenTime: String? = null,
    @field:SerializedName("revenueExpenType") val type: Int? = null,
    val sysMemberName: String? = null,
    val updateTime: String? = null,
    val whereRevenueExpenType: Int? = null,
    val whereRevenueExpenType1: Int? = null,
    val whereRevenueExpenType2: Int? = null,
    val selfAccretion: String? = null,
    val selfAccretionStr: String? = null,
    val sellFinishTime: String? = null,
    val sellIncome: Double = 0.0,
    val sellPrice: Double = 0.0,
    val sellTime: String? = null,
    val nft: Nft? = null
) {
    // 状态文案：type=3 为「转卖中」，type=4 为「交易中」，其它为空
    val statusLabel: String
        get() = when (type) {
            3 -> "转卖中"
            4 -> "交易中"
            else -> ""
        }

    /**
     * True for both null and an empty string.
     */
    val isDdcIdEmpty: Boolean
        get() = ddcId.isNullOrEmpty()

    /**
     * True for exactly the two codes that statusLabel names; a null type gives false and an empty
     * label.
     */
    val isTrading: Boolean
        get() = type == 3 || type == 4

    /**
     * Unlike the nullable fields, the number and flag fields fall back to 0 or false when their
     * keys are absent.
     */
    data class Nft(
        val id: String? = null,
        val title: String? = null,
        val mainImg: String? = null,
        val authorId: String? = null,
        val authorName: String? = null,
        val authorHeadimg: String? = null,
        val publishId: String? = null,
        val publishName: String? = null,
        val price: Double? = null,
        val limitStock: Int = 0,
        val initialStock: Int = 0,
        val stock: Int = 0,
        val publishTime: Long = 0,
        val tags: List<String>? = null,
        val description: String? = null,
        val displayImgs: String? = null,
        val detailImgs: String? = null,
        val sort: Int = 0,
        val isOnline: Int = 0,
        val nftExtra: String? = null,
        val publishHeadimg: String? = null,
        val openSell: Boolean = false,
        val openSend: Boolean = false,
        val sellCloseDay: Double = 0.0,
        val sendCloseDay: Double = 0.0,
        val updateTime: String? = null,
        val createTime: String? = null,
    )
}
