package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON keys buyerHeadImg, buyerId, buyerNick and openTime fill the user and unboxing fields;
 * absent keys stay null.
 */
data class  Danmaku(
    val boxId: String? = null,
    val boxName: String? = null,
    @field:JsonKey("buyerHeadImg")
    val userIcon: String? = null,
    @field:JsonKey("buyerId")
    val userId: String? = null,
    @field:JsonKey("buyerNick")
    val userNickname: String? = null,
    @field:JsonKey("openTime")
    val unboxingTime: String? = null,
    val prizeImg: String? = null,
    val prizeName: String? = null
)
