/*
 * Extends PageReq with nullable filters for a balance log query, all starting null; Gson writes
 * type, subType and status under their revenueExpen-prefixed JSON names.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * id is the only field without a SerializedName, so it keeps its own name in the JSON.
 */
class BalanceLogReq(
        var id: String? = null,
        /**
         * 收入0/支出1（有则传，没有不传）
         */
        @SerializedName("revenueExpenType")
        var type: Int? = null,

        @SerializedName("revenueExpenNum")
        var subType: Int? = null,

        @SerializedName("revenueExpenStatus")
        val status: Int? = null
) : PageReq() {
    /**
     * The TYPE_POINTS_ and TYPE_BOX_POINTS_ codes (7, 8, 12 and 13) lie outside the 0 and 1 that
     * the doc comment on type allows.
     */
    companion object {
        const val TYPE_INCOME = 0
        const val TYPE_OUTCOME = 1

        //充值
        const val SUBTYPE_INCOME_RECHARGE = 1

        //售卖
        const val SUBTYPE_INCOME_SELL = 0

        //兑换
        const val SUBTYPE_OUTCOME_WITHDRAW = 21

        //待核实
        const val STATUS_VERIFYING = 0

        //结算中
        const val STATUS_SETTLING = 1

        //已结算
        const val STATUS_SETTLED = 2

        //核实失败
        const val STATUS_FAIL_VERIFY = 3

        //结算失败
        const val STATUS_FAIL_SETTLE = 4

        //赠送
        const val SUBTYPE_GIVE = 35

        //收到赠送
        const val SUBTYPE_RECEIVE = 46

        //盒点收入
        const val TYPE_POINTS_INCOME =7

        //盒点消耗
        const val TYPE_POINTS_CONSUME =8

        //盒点购买
        const val TYPE_BOX_POINTS_INCOME =12
        //盒子会点消耗
        const val TYPE_BOX_POINTS_CONSUME =13
    }
}
