/*
 * Carries the outcome of an SMS verification, with companion constants naming the success and
 * cancel values of ret.
 */
package com.melnorel.dxrepository.data.model

data class SmsVerify(
    val ret: Int? = null,
    val ticket: String? = null,
    val randstr: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
) {
    companion object {
        const val RET_SUCCESS = 0
        const val RET_CANCEL = 2
    }
}
