/*
 * Holds a mall sale record read through Gson, with its sale figures and an optional nested
 * NFTProduct for the sold item. The nested product's itemType is checked against the companion
 * constants to tell the two item kinds apart.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a record can be built with no arguments; the selfAccretionStr
 * JSON key fills blockchain.
 */
data class MallSells(

    val id: String? = null,
    val title: String?= null,
    val description: String?= null,
    val createTime: String?= null,
    val updateTime: String?= null,
    val userId: String?= null,
    val authorId: String?= null,
    val authorName: String?= null,
    val authorHeadimg: String?= null,
    val initialStock: Int = 0,
    val limitStock: Int = 0,
    val mainImg: String?= null,
    val marketPrice: Float = 0f,
    val price: Double? = 0.0,
    val publishId: String?= null,
    val publishName: String?= null,
    val publishTime: String?= null,
    val stock: Int = 0,
    val tags: List<String>?= null,
    @SerializedName("selfAccretionStr")
    val blockchain: String?= null,
    val sellRate: Double?= 0.0,
    val sellPrice: Double?= 0.0,
    val sellTime: String?= null,
    val sellFinishTime: String?= null,
    val sellIncome: String?= null,
    val nft: NFTProduct?= null,

    ) {

    /**
     * The item itself; the mainImg JSON key fills picture, and authorId and publishId are Int here
     * while the outer record keeps them as String.
     */
    data class NFTProduct(
        val id: String? = null,
        val title: String?= null,
        @SerializedName("mainImg")
        val picture: String?= null,
        val authorId: Int?= null,
        val authorName: String?= null,
        val authorHeadimg: String?= null,
        val publishId: Int?= null,
        val publishName: String?= null,
        val price: Double? = null,
        val limitStock: Int?= null,
        val initialStock: Int ?=  null,
        val stock: Int ?= null,
        val publishTime: String?= null,
        val tags: List<String>?= null,
        val description: String?= null,
        val displayImgs: String?= null,
        val opusNum: Long = 0,
        val detailImgs: String?= null,
        val sort: Int=0,
        val itemType: Int = 0,
        val showType: Int = 1,
        val marketPrice: Float = 0f
    ) {
        /**
         * Derived from itemType on each read; with the default itemType of 0, neither isItemBox
         * nor isItemCollect is true.
         */
        val isItemBox: Boolean get() = itemType == TYPE_ITEM_BOX
        val isItemCollect: Boolean get() = itemType == TYPE_ITEM_COLLECT

    }


    /**
     * Type codes compared against NFTProduct.itemType.
     */
    companion object {
        const val TYPE_ITEM_BOX = 2 // 盲盒
        const val TYPE_ITEM_COLLECT = 5 // 收藏品
    }
}
