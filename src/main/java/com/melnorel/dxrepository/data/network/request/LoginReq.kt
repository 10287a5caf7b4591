package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so an empty request can be built and filled in later.
 */
data class LoginReq(
    @c_2("account")
    var mobile: String? = null,      // 手机号
    @c_2("code")
    var smsCode: String? = null,         // 验证码
    @c_2("inviteCode")
    var inviteCode: String? = null      //邀请码
)
