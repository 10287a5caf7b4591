package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Absent flags default to false and absent lists to null, so callers must check for null rather
 * than expect empty lists.
 */
data class Gift(
    @c_2("hasReceiveNft")
    val hasGift: Boolean = false,

    @c_2("sendUserIdNft")
    val giverIds: List<String>? = null,

    @c_2("getReceiveNftList")
    val products: List<Product>? = null
) {

    data class Product(
        val id: String? = null,

        @c_2("addr")
        val blockchain: String? = null,

        @c_2("img")
        val picture: String? = null,

        val name: String? = null,

        @c_2("sendUserNick")
        val giverName: String? = null
    )

}
