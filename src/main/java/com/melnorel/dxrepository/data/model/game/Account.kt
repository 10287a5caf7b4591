package com.melnorel.dxrepository.data.model.game

/**
 * 游戏订单的账号
 */
class Account
