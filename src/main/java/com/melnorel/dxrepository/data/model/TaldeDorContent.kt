package com.melnorel.dxrepository.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 主题下的 NFT 内容, passed to the NFT web page as a navigation argument.
 */
@Parcelize
data class TaldeDorContent(
    val id: String? = null,
    val title: String? = null,
    @SerializedName("mainImg")
    val picture: String? = null,
    val authorHeadimg: String? = null,
    val price: Double? = null,
    val stock: Int? = null,
    val tags: List<String>? = null,
    val publishTime: String? = null,
    val endTime: String? = null,
    val detailImgs: String? = null,
    val itemType: Int = 0,
    val rarity: Int = 0
) : Parcelable
