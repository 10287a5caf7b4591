package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * 广告位列表请求; code is the ad slot, e.g. "nft_home_top".
 */
data class AdReq(
    @c_2("advertisementCode")
    var code: String? = null
) : PageReq()
