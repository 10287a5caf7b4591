package com.melnorel.dxrepository.data.model

/**
 * 置换下单前的订单信息
 */
class SwapOrder
