/*
 * Carries login inputs that Gson serializes into a request body, with some properties sent under
 * other JSON keys, such as mobile as userPhone.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class WxLoginReq(
    // 填写的邀请人id
    var inviteeUserId: String? = null,
    // 登录方式
    var loginType: Int = 0,
    // 微信登录时使用
    var openId: String? = null,
    // 密码
    var pwd: String? = null,
    // 苹果登录时使用
    @SerializedName("uid")
    var appleId: String? = null,
    // 手机号
    @SerializedName("userPhone")
    var mobile: String? = null,
    // 短信验证码
    @SerializedName("validCode")
    var smsCode: String? = null,
)
