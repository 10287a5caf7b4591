package com.melnorel.dxrepository.data.network.request

/**
 * 一键登录请求
 */
data class FastLoginReq(
    /**
     * login_token。
     */
    var token: String? = null
)
