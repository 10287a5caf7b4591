/*
 * Paged district query by level type and parent code, extending PageReq.
 */
package com.melnorel.dxrepository.data.network.request

data class DistrictReq(
    var levelType: String? = null,
    var parentCode: String? = null
) : PageReq()
