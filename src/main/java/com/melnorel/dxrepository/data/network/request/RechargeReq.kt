package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 充值
 */
data class RechargeReq(
    /**
     * 充值金额
     */
    @SerializedName("revenueExpenAmount")
    val amount: String? = null,

    /**
     * 充值方式
     */
    @SerializedName("extractRechargeType")
    val payMethod: Int = 1
)
