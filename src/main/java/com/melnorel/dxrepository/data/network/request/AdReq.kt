package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 广告位列表请求; code is the ad slot, e.g. "nft_home_top".
 */
data class AdReq(
    @SerializedName("advertisementCode")
    var code: String? = null
) : PageReq()
