/*
 * Generic API response wrapper that Gson fills with a status code, message, request string and a
 * payload read from "data" or "list". Code 0 or 200 counts as success, and code 10040 marks an
 * expired token. The copy constructor and copyOf carry over only the code, message and request, so
 * a response can be re-typed for another payload.
 */
package com.melnorel.dxrepository.data.network.response

import com.google.gson.annotations.SerializedName

open class ApiResp<Data> {
    constructor()
    constructor(apiResp: ApiResp<*>) {
        this.code = apiResp.code
        this.message = apiResp.message
        this.request = apiResp.request
    }

    // Payload, delivered under "data" or "list"
    @SerializedName(value = "data", alternate = ["list"])
    var data: Data? = null

    var netAvailable: Boolean = true
    var code = -1
    var message: String? = null
    var request: String? = null

    fun isSuccess(): Boolean {
        return code == 0 || code == 200
    }

    val isSuccess: Boolean
        /**
         * The JvmName keeps this getter's JVM signature apart from the isSuccess() function.
         */
        @JvmName("isSuccessValue") get() = isSuccess()

    fun isDataEmpty(): Boolean {
        return data == null
    }

    fun isTokenExpired(): Boolean {
        return code == CODE_TOKEN_EXPIRED
    }

    fun describe(): String {
        return "code $code,  $message"
    }

    companion object {
        const val CODE_TOKEN_EXPIRED = 10040

        fun <Data> copyOf(apiResp: ApiResp<*>): ApiResp<Data> {
            val resp = ApiResp<Data>()
            resp.code = apiResp.code
            resp.message = apiResp.message
            resp.request = apiResp.request
            return resp
        }

    }
}
