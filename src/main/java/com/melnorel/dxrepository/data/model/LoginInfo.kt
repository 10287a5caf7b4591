package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * desc   : 登录信息
 */
data class LoginInfo(
    @c_2("access_token")
    val token: String? = null,
    @c_2("refresh_token")
    val refreshToken: String? = null,
    @c_2("is_new_user")
    val userFlag: Int = 0
) {

    /**
     * 是否是新注册用户
     */
    val isNewUser: Boolean
        get() = userFlag == 1
}
