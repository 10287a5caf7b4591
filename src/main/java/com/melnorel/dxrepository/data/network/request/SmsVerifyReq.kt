/*
 * Request body of three optional strings, serialized under their own field names.
 */
package com.melnorel.dxrepository.data.network.request

data class SmsVerifyReq(var phoneNum: String? = null,
                        var randStr: String? = null,
                        var ticket: String? = null)
