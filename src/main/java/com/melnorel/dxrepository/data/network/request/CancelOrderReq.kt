/*
 * Request body naming a single order by id to cancel; id defaults to null.
 */
package com.melnorel.dxrepository.data.network.request

data class CancelOrderReq constructor(
    var id: String? = null
)
