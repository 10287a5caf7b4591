package com.melnorel.dxrepository.data.network.request.game

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both filters are optional and default to null. They map to categoryId and keyword.
 */
data class ThemeStreamReq(
    @JsonKey("categoryId") var category: String? = null,
    @JsonKey("keyword") var query: String? = null
) : PageReq()
