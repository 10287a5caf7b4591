package com.melnorel.dxrepository.data.model

/**
 * 订单的物流包裹
 */
class LogisticPack
