/*
 * Holds one unboxing record read from JSON by Gson; the SerializedName annotations map the buyer
 * and open-time keys onto user-oriented property names.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload leaves that
 * field null.
 */
data class  Danmaku(
    val boxId: String? = null,
    val boxName: String? = null,
    @field:SerializedName("buyerHeadImg")
    val userIcon: String? = null,
    @field:SerializedName("buyerId")
    val userId: String? = null,
    @field:SerializedName("buyerNick")
    val userNickname: String? = null,
    @field:SerializedName("openTime")
    val unboxingTime: String? = null,
    val prizeImg: String? = null,
    val prizeName: String? = null
)
