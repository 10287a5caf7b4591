package com.melnorel.dxrepository.data.network.request

/**
 * 盒子中奖记录
 */
data class WinnerReq(var boxId: String? = null) : PageReq()
