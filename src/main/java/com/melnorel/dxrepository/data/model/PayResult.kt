/*
 * Mutable result of a payment, defaulting to failure with no message.
 */
package com.melnorel.dxrepository.data.model

data class PayResult(var isSuccess: Boolean = false, var message: String? = null)
