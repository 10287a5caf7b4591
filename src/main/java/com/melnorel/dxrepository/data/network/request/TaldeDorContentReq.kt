/*
 * Paged request that adds a theme id to PageReq's fields.
 */
package com.melnorel.dxrepository.data.network.request

data class TaldeDorContentReq(
    var themeId: String? = null
) : PageReq()
