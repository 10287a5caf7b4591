/*
 * Request that adds an optional categoryId to the fields inherited from PageReq.
 */
package com.melnorel.dxrepository.data.network.request

data class FeaturedReq(
    val categoryId: String? = null
) : PageReq()
