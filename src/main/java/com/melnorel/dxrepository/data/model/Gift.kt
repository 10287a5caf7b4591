/*
 * Gson model of received gifts in which the JSON keys differ from the Kotlin property names, and
 * each product records its own giver.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("hasReceiveNft")
    val hasGift: Boolean = false,

    @SerializedName("sendUserIdNft")
    val giverIds: List<String>? = null,

    @SerializedName("getReceiveNftList")
    val products: List<Product>? = null
) {

    /**
     * Each product carries its giver's name, separately from the parent's giverIds list.
     */
    data class Product(
        val id: String? = null,

        @SerializedName("addr")
        val blockchain: String? = null,

        @SerializedName("img")
        val picture: String? = null,

        val name: String? = null,

        @SerializedName("sendUserNick")
        val giverName: String? = null
    )

}
