package com.melnorel.dxrepository.data.model

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.google.gson.annotations.SerializedName as c_2

/**
 * 积分分解页
 *
 * @property balance 可用积分
 * @property pointsIcon 积分icon URL
 * @property pointsTitle 积分名称
 * @property orderList 积分分解订单
 */
data class BreakdownOrderList(
    @c_2("integralBalance") val balance: Float = 0f,
    @c_2("integralImg") val pointsIcon: String? = null,
    @c_2("integralMsg") val pointsTitle: String? = null,
    @c_2("orderItemResolvePage") val orderList: ApiPageResp.Page<BreakdownOrder>? = null,
)
