/*
 * Error body returned by the API; code defaults to -1 when absent.
 */
package com.melnorel.dxrepository.data.network.response

data class ApiErrorResp(var code: Int = -1, var message: String? = null, var request: String? = null)
