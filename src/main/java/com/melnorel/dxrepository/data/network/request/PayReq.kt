/*
 * Payment request naming the order by id, with optional openId and payType; tradeType is APP
 * unless given.
 */
package com.melnorel.dxrepository.data.network.request

data class PayReq(
    val id: String?,
    val openId: String? = null,
    val payType: Int? = null,
    val tradeType: String = "APP"
) {
    /**
     * Codes for payType: the first three match OrderReq, and points and balance are added.
     */
    companion object {
        /**
         * 微信
         */
        const val PAY_TYPE_WX = 0
        /**
         * 支付宝
         */
        const val PAY_TYPE_ALI = 1
        /**
         * 三方
         */
        const val PAY_TYPE_THIRD = 2
        /**
         * 积分
         */
        const val PAY_TYPE_POINTS = 3
        /**
         * 余额
         */
        const val PAY_TYPE_BALANCE = 4
    }
}
