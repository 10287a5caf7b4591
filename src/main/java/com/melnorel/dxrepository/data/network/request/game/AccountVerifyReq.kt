package com.melnorel.dxrepository.data.network.request.game

import com.google.gson.annotations.SerializedName as c_2

/**
 * accountType defaults to 0, which matches neither TYPE_BLACKLIST nor TYPE_WHITELIST.
 */
data class AccountVerifyReq(
    @c_2("accountCode") var account: String? = null,
    @c_2("accountType") var accountType: Int = 0,

    ) {
    companion object {
        // 黑名单账号
        const val TYPE_BLACKLIST = 1

        // 白名单账号
        const val TYPE_WHITELIST = 2
    }
}
