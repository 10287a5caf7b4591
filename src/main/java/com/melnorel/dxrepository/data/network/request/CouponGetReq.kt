package com.melnorel.dxrepository.data.network.request

/**
 * 兑换码
 */
data class CouponGetReq(
    val id: String?
)
