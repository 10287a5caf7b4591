/*
 * Holds one NFT product as read by Gson, with the mainImg key mapped to picture, and is passed
 * between screens through Parcelize. Every field is nullable or has a default value.
 */
package com.melnorel.dxrepository.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * NFT 商品, passed between screens as a navigation argument.
 */
@Parcelize
data class NFTProduct(
    val id: String? = null,
    val title: String? = null,
    @SerializedName("mainImg")
    val picture: String? = null,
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
    val opusNum: Long = 0,
    val detailImgs: String? = null,
    val sort: Int = 0,
    val itemType: Int = 0,
    val showType: Int = 1,
    val marketPrice: Float = 0f,
    val rarity: Int = 0
) : Parcelable {
    /**
     * Splits detailImgs at commas, so "a.jpg,b.jpg" gives two entries, and null detailImgs gives
     * null. As a getter outside the constructor it is not parcelled and is recomputed on each
     * read.
     */
    val images: List<String>? get() = detailImgs?.split(",")
}
