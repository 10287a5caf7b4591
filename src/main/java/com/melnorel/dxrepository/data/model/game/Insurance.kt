package com.melnorel.dxrepository.data.model.game

/**
 * 游戏订单的保险记录
 */
class Insurance
