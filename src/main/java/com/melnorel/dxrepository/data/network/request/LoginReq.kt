/*
 * Login request body whose mobile and smsCode fields go out under the JSON keys account and code.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("account")
    var mobile: String? = null,      // 手机号
    @SerializedName("code")
    var smsCode: String? = null,         // 验证码
    @SerializedName("inviteCode")
    var inviteCode: String? = null      //邀请码
)
