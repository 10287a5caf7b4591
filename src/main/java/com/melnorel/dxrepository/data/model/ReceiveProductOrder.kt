package com.melnorel.dxrepository.data.model

/**
 * 提货下单前的订单信息
 */
class ReceiveProductOrder
