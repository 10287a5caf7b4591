/*
 * Holds one sale listing read from JSON with Gson. The annotated fields take their values from
 * JSON keys with different names. Three flags mark the stock, date or price as unknown.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class NFTSellConfig(

    val createTime: String? = null,

    val updateTime: String? = null,

    val id: String? = null,

    val type: Int = 0,

    @SerializedName("nftId")
    val productId:String? = null,
    @SerializedName("nftImg")
    val productPicture: String? = null,
    @SerializedName("nftPrice")
    val productPrice:String? = null,
    @SerializedName("nftStock")
    val stock: Int = 0,
    @SerializedName("nftName")
    val productName: String? = null,
    @SerializedName("sellDate")
    val sellTime: String? = null,
    @SerializedName("stockIsUnknown")
    val isNoStock: Boolean = false,
    @SerializedName("dateIsUnknown")
    val isNoTime: Boolean = false,
    @SerializedName("priceIsUnknown")
    val isNoPrice: Boolean = false,
) {
    /**
     * True only when type is exactly 1, so the default 0 and any other value give false.
     */
    val isTypeOne: Boolean
        get() = type == 1
}
