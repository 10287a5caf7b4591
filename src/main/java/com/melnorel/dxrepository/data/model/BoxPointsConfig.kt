package com.melnorel.dxrepository.data.model

/**
 * 盒币配置
 */
data class BoxPointsConfig(
    val transactionDesc: String? = null, // 点数明细说明
    val giveDesc: String? = null, // 点数赠送说明
)
