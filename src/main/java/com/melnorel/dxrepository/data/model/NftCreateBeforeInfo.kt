/*
 * Holds three payment flags, each false unless the constructor sets it.
 */
package com.melnorel.dxrepository.data.model

data class NftCreateBeforeInfo(
    val zhifubaoPay: Boolean = false,
    val wechatPay: Boolean = false,
    val applePay: Boolean = false
)
