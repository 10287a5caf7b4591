package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * desc   : 链接
 */
data class Link(
    val name: String? = null,
    val img: String? = null,
    @SerializedName("linkUrl")
    val link: String? = null,
    val isShow: Int = 0,
    val type: Int = 0
)
