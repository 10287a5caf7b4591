/*
 * Login request whose three fields are all mutable and default to null.
 */
package com.melnorel.dxrepository.data.network.request

data class LoginPwdReq(
    var loginType: Int? = null,
    var pwd: String? = null,
    var userPhone: String? = null
)
