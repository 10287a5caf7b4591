/*
 * Mutable registration form holding phone, code, password and confirmation, all nullable.
 */
package com.melnorel.dxrepository.data.network.request

data class RegisterReq(
    var phoneNum: String? = null,
    var code: String? = null,
    var passWord: String? = null,
    var confirmPassword: String? = null
)
