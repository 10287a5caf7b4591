/*
 * Holds an advertisement record as the server sends it, with Gson mapping the JSON names to these
 * properties. toAd turns it into the app's Ad model, and the caller supplies the jump details that
 * this record does not decode.
 */
package com.melnorel.dxrepository.data.network.response

import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.google.gson.annotations.SerializedName

data class AdWithoutJumpObj(
    val id: String? = null,
    @SerializedName("sysAdvertisementId") val adId: String? = null,
    val title: String? = null,
    val pageName: String? = null,
    @SerializedName("advertisementImgUrl") val picture: String? = null,
    val jumpType: Int = 0,
    @SerializedName("jumpValue") val jump: String? = null,
    @SerializedName("androidUrl") val url: String? = null,
    @SerializedName("htmlUrl") val webUrl: String? = null,
    @SerializedName("advertisementCode") val code: String? = null,
) {
    /**
     * Values go into Ad and Ad.Jump by position, so reordering either constructor's parameters
     * would silently swap same-typed values; jump details left unset stay null, and articleId
     * stays 0.
     */
    fun toAd(
        boxId: String? = null,
        category: Category? = null,
        productId: String? = null,
        query: String? = null,
        gameClass: Ad.Jump.GameClass? = null,
        artClass: Ad.Jump.ArtClass? = null,
        articleId: Int = 0,
        articleUrl: String? = null,
        externalUrl: String? = null,
        withinUrl: String? = null,
    ) =
        Ad(
            id, adId, title, pageName, picture, jumpType, Ad.Jump(
                boxId, category, productId, query, gameClass, artClass, articleId, articleUrl, externalUrl, withinUrl
            ), url, webUrl, code
        )
}
