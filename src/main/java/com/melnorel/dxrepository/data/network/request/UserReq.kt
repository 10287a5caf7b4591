/*
 * Holds user profile and account fields for requests. Each field defaults to null, so callers set
 * only the fields one call needs, and avatar is sent as headUrl.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UserReq(
        var appVersion: String? = null,
        @SerializedName("headUrl")
        var avatar: String? = null,
        var nickname: String? = null,
        var payPassword: String? = null,
        var mobile: String? = null,
        var originalPayPassword: String? = null,
        var sms: String? = null,
        var type: String? = null,
)
