/*
 * Paged request that adds an optional videoId to the PageReq fields.
 */
package com.melnorel.dxrepository.data.network.request

data class BoxVideoReq constructor(
    val videoId: String? = null
) : PageReq()
