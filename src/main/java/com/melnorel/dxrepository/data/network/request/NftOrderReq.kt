/*
 * Order request for an NFT; @Parcelize generates its Parcelable implementation from the
 * constructor properties.
 */
package com.melnorel.dxrepository.data.network.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NftOrderReq(
    var nftId: String? = null,
    var payType: Int? = null,
    var randStr: String? = null,
    var ticket: String? = null
):Parcelable{
    /**
     * Code values for the payType field.
     */
    companion object{
        const val PAY_TYPE_WX = 0
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_THIRD = 2
    }
}
