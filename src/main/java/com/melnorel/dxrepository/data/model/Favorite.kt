/*
 * Models a favorite entry parsed with Gson, which holds a product record, a game record or both.
 * Either one may be null, so callers must check which one is present. Product renames JSON keys
 * through SerializedName and works out its sale state from the flag and the stock count.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("spu") val product: Product? = null,
    val game: Game? = null
) {

    data class Product(
        @SerializedName("id") val productId: String? = null,
        @SerializedName("isOnline") val onSaleFlag: Int = 0,
        @SerializedName("mainImg3") val picture: String? = null,
        val price: String? = null,
        val stock: Long = 0L,
        val title: String? = null
    ) {
        /**
         * A null price produces "￥null", because the string template prints null as text.
         */
        fun getFormattedPrice(): String = "￥${price}"

        fun isOutOfStock(): Boolean = stock == 0L
        /**
         * Needs the flag to be exactly 1 and the stock to be other than zero. For example, flag 1
         * with stock 0 gives false, and flag 1 with stock -2 gives true.
         */
        fun isPurchasable(): Boolean = isOnSale() && !isOutOfStock()
        fun isOnSale(): Boolean = onSaleFlag == 1
    }

    data class Game(
        val createTime: String? = null,
        val updateTime: String? = null,
        val id: String? = null,
        val gameId: String? = null,
        val categoryId: String? = null,
        val title: String? = null,
        val salePoint: String? = null,
        val keyTitle: String? = null,
        val mainImg: String? = null,
        val price: Float,
        val stock: Int,
        val returnIntegral: Int,
        val integralMoney: Int,
        val limitStock: Int,
        val systemCode: String? = null,
        val selfCode: String? = null,
        val autoDelivery: Int,
        val isOnline: Int,
        val benefitsTags: String? = null,
        val sort: Int,
        val gameName: String? = null
    )
}
