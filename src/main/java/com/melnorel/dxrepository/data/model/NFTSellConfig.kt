package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default: strings start null, numbers at zero and flags false.
 */
data class NFTSellConfig(

    val createTime: String? = null,

    val updateTime: String? = null,

    val id: String? = null,

    val type: Int = 0,

    @c_2("nftId")
    val productId:String? = null,
    @c_2("nftImg")
    val productPicture: String? = null,
    @c_2("nftPrice")
    val productPrice:String? = null,
    @c_2("nftStock")
    val stock: Int = 0,
    @c_2("nftName")
    val productName: String? = null,
    @c_2("sellDate")
    val sellTime: String? = null,
    @c_2("stockIsUnknown")
    val isNoStock: Boolean = false,
    @c_2("dateIsUnknown")
    val isNoTime: Boolean = false,
    @c_2("priceIsUnknown")
    val isNoPrice: Boolean = false,
) {
    /**
     * True only when type is exactly 1, so the default 0 gives false.
     */
    val isTypeOne: Boolean
        get() = type == 1
}
