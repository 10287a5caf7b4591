package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * desc   : 登录信息
 */
data class LoginInfo(
    @SerializedName("access_token")
    val token: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("is_new_user")
    val userFlag: Int = 0
) {

    /**
     * 是否是新注册用户
     */
    val isNewUser: Boolean
        get() = userFlag == 1
}
