package com.melnorel.dxrepository.data.network.request

/**
 * 更换电话号码请求
 */
data class ChangeMobileReq(
    var newPhone: String? = null,
    var sms: String? = null
)
