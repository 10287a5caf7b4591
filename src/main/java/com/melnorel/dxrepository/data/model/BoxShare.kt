package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 盒子分享
 */
data class BoxShare(
    val id: Long,
    val jumpUrl: String? = null,
    val copyUrl: String? = null,
    val apkUrl: String? = null,
    val landingPageUrl: String? = null,
    @JsonKey("luckyBox")
    val boxImg: String? = null,
    val prizeId: String? = null,
    @JsonKey("quotaNum")
    val receiveQuantity: Int = 0,
    @JsonKey("sharePageUrl")
    val background: String? = null,
    @JsonKey("shareUrl")
    val shareImg: String? = null,
)
