/*
 * Carries the paged filter for a theme stream request, which Gson serializes as categoryId and
 * keyword.
 */
package com.melnorel.dxrepository.data.network.request.game

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.annotations.SerializedName

data class ThemeStreamReq(
    @SerializedName("categoryId") var category: String? = null,
    @SerializedName("keyword") var query: String? = null
) : PageReq()
