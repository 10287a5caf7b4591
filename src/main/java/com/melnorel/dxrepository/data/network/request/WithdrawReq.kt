/*
 * Withdrawal request body. Gson writes amount, type and account under the backend's longer JSON
 * key names.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 提现
 */
data class WithdrawReq(
        var id: String? = null,
        @SerializedName("revenueExpenAmount")
        var amount: Float? = null,
        @SerializedName("extractRechargeType")
        var type: Int? = null,
        @SerializedName("extractRechargeAccount")
        var account: String? = null
) {
    /**
     * These are the allowed values for type, which choose the payout channel: WeChat or Alipay.
     */
    companion object {
        const val TYPE_WECHAT = 0
        const val TYPE_ALIPAY = 1
    }
}
