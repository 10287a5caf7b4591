package com.melnorel.dxrepository.data.model

/**
 * 提现前的余额信息
 */
class WithdrawBalance
