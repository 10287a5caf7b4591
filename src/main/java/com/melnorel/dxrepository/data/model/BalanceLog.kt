/*
 * Holds one balance ledger entry as a read-only record and derives display text from its raw
 * codes. signedAmountText picks a sign from revenueExpenType and formats the amount through
 * PriceFormatter, and statusText maps revenueExpenStatus to a label. Both are recomputed on every
 * read from the constructor values. The companion constants are the codes they compare against,
 * and nested BWithdrawal entries carry review details.
 */
package com.melnorel.dxrepository.data.model

import app.util2.PriceFormatter

class BalanceLog(
    /** 创建时间 */
    val createTime: String? = null,
    val updateTime: Long = 0L,
    val id: String? = null,
    /** 用户ID */
    val userId: String? = null,
    /** 支付时订单ID */
    val orderIdPrimary: String? = null,
    /** 收支类型 0收益 1支出 */
    val revenueExpenType: Int = 0,
    /** 多样化收益参数 */
    val revenueExpenNum: Int = 0,
    /** 多样化收益名称 */
    val revenueExpenName: String? = null,
    /** 金额 */
    val revenueExpenAmount: Float = 0f,
    /** 余额 */
    val revenueExpenBalanceAmount: Float = 0f,
    /** 待结算状态 0待审核 1待结算 2已结算 3审核失败 4结算失败 */
    val revenueExpenStatus: Int = 0,
    /** 提现/充值类型 */
    val extractRechargeType: String? = null,
    /** 充值方式 */
    val extractRechargeName: String? = null,
    /** 提现账号 */
    val extractRechargeAccount: String? = null,
    /** 充值订单号 */
    val rechargeOrderNo: String? = null,
    /** 审核时间 */
    val auditTime: String? = null,
    /** 审核备注 */
    val auditRemark: String? = null,
    val settlementAuditTime: String? = null,
    val settlementAuditRemark: String? = null,
    /** 充值/提现备注 */
    val extractRechargeRemark: String? = null,
    val auditImg: String? = null,
    val settlementAuditImg: String? = null,
    val auditPeopleId: String? = null,
    val settlementAuditPeopleId: String? = null,
    val bwithdrawalResponseList: List<BWithdrawal>? = null,
    val receiveUserId: String? = null,
    val receiveUserMobile: String? = null,
    val sendUserId: String? = null
) {

    /**
     * Only TYPE_INCOME gets a plus sign; every other type value, unknown ones included, gets a
     * minus. For example, type 1 with amount 12.5 yields a minus followed by the formatted 12.5.
     * The sign comes from the type, never from the amount itself.
     */
    val signedAmountText: String
        get() =
            if (revenueExpenType == TYPE_INCOME) "+${PriceFormatter.formatFloat(revenueExpenAmount)}"
            else "-${PriceFormatter.formatFloat(revenueExpenAmount)}"

    /**
     * Any status code outside 0 to 4 yields an empty string rather than failing, so callers should
     * treat a blank label as unknown.
     */
    val statusText: String
        get() = when (revenueExpenStatus) {
            STATUS_VERIFYING -> "待审核"
            STATUS_SETTLING -> "待结算"
            STATUS_SETTLED -> "已结算"
            STATUS_FAIL_VERIFY -> "审核失败"
            STATUS_FAIL_SETTLE -> "结算失败"
            else -> ""
        }

    /**
     * Unlike the enclosing BalanceLog, this is a data class, so it gets value equality and copy;
     * every field is nullable with a null default.
     */
    data class BWithdrawal(
        val copywriting: String? = null,
        /** 审核状态 */
        val checkStatus: String? = null,
        val checkDesc: String? = null,
        val checkImg: String? = null,
        val checkTime: String? = null,
        val success: Boolean? = null
    )

    companion object {

        const val TYPE_INCOME = 0
        const val TYPE_OUTCOME = 1

        /**
         * Codes for revenueExpenStatus, each matched once in statusText.
         */
        const val STATUS_VERIFYING = 0
        const val STATUS_SETTLING = 1
        const val STATUS_SETTLED = 2
        const val STATUS_FAIL_VERIFY = 3
        const val STATUS_FAIL_SETTLE = 4
    }

}
