/*
 * Mutable password-reset form holding code, new password, confirmation and phone, all nullable.
 */
package com.melnorel.dxrepository.data.network.request

data class ResetPwdReq(
    var code: String? = null,
    var passWord: String? = null,
    var confirmPassword: String? = null,
    var phoneNum: String? = null,
)
