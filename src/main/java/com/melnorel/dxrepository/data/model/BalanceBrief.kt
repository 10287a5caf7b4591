package com.melnorel.dxrepository.data.model

/**
 * @Description:(余额概要)
 */
class BalanceBrief(
    val userId: String? = null,
    val balanceAmount: Float = 0f,
    val cumulativeIncome: String?=null,
    val cumulativeWithdrawal: String?=null,
)
