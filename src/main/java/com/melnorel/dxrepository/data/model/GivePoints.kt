package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * desc   : 赠送积分
 */
data class GivePoints(
    // 赠积分情况 false:没有赠积分｜true:有赠积分
    @SerializedName("hasReceiveIntegral")
    val hasGivePoints: Boolean = false,
    // 赠送人 ID
    val sendUserId: List<String>? = null,
    // 总积分数
    @SerializedName("totalIntegral")
    val totalPoints: Double = 0.0
)
