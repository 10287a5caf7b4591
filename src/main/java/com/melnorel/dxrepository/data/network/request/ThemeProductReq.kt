/*
 * Paged request by id and theme id; Gson writes the product id as "contentId".
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class ThemeProductReq(
    var id: String? = null,
    @SerializedName("contentId")
    var productId: String? = null,
    var themeId: String? = null
) : PageReq()
