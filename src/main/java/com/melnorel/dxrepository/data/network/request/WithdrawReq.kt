package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * 提现
 */
data class WithdrawReq(
        var id: String? = null,
        @c_2("revenueExpenAmount")
        var amount: Float? = null,
        @c_2("extractRechargeType")
        var type: Int? = null,
        @c_2("extractRechargeAccount")
        var account: String? = null
) {
    /**
     * Allowed values for type, which is sent under the key extractRechargeType.
     */
    companion object {
        const val TYPE_WECHAT = 0
        const val TYPE_ALIPAY = 1
    }
}
