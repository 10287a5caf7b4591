package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so any subset may be set.
 */
data class ThemeProductReq(
    var id: String? = null,
    @c_2("contentId")
    var productId: String? = null,
    var themeId: String? = null
) : PageReq()
