package com.melnorel.dxrepository.data.model

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.google.gson.annotations.SerializedName

/**
 * 积分分解页
 *
 * @property balance 可用积分
 * @property pointsIcon 积分icon URL
 * @property pointsTitle 积分名称
 * @property orderList 积分分解订单
 */
data class BreakdownOrderList(
    @SerializedName("integralBalance") val balance: Float = 0f,
    @SerializedName("integralImg") val pointsIcon: String? = null,
    @SerializedName("integralMsg") val pointsTitle: String? = null,
    @SerializedName("orderItemResolvePage") val orderList: ApiPageResp.Page<BreakdownOrder>? = null,
)
