/*
 * Carries a game product for display; Gson maps keyTitle to subTitle and mainImg to picture.
 */
package com.melnorel.dxrepository.data.model.game.product

import com.google.gson.annotations.SerializedName

/**
 * A missing price reads as 0f, and any other missing field as null.
 */
data class GameProduct (
    val id: String? = null,
    val title: String? = null,

    @SerializedName("keyTitle")
    val subTitle: String? = null,

    val salePoint: String? = null,

    //来源游戏
    val gameName: String? = null,

    //商品Banner
    @SerializedName("mainImg")
    val picture: String? = null,

    val price: Float = 0f
)
