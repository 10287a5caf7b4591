/*
 * Request body that Gson serializes, with the account sent under the key accountCode.
 */
package com.melnorel.dxrepository.data.network.request.game

import com.google.gson.annotations.SerializedName

data class AccountVerifyReq(
    @SerializedName("accountCode") var account: String? = null,
    @SerializedName("accountType") var accountType: Int = 0,

    ) {
    companion object {
        // 黑名单账号
        const val TYPE_BLACKLIST = 1

        // 白名单账号
        const val TYPE_WHITELIST = 2
    }
}
