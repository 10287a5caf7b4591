/*
 * Paged coupon request whose status, written as "cardInsStatus", defaults to unused (0); the
 * companion constants name the three status values.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UserCouponReq(
    /**
     * 0 未使用  1 已使用  2 已过期
     */
    @SerializedName("cardInsStatus")
    val status: Int = 0
) : PageReq() {
    companion object {
        const val STATUS_UNUSED: Int = 0
        const val STATUS_USED: Int = 1
        const val STATUS_EXPIRED: Int = 2
    }
}
