/*
 * Body for binding a phone or a WeChat account; isWx is sent as bindType and defaults to true,
 * which is the WeChat case.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class BindMobile(
        /**
         * 绑定类型（手机:false 微信：true）
         */
        @SerializedName("bindType")
        var isWx: Boolean = true,
        var id: String? = null,
        @SerializedName("phone")
        var mobile: String? = null,
        @SerializedName("verifyCode")
        var smsCode: String? = null
)
