/*
 * Paged request with type and activityType, both defaulting to zero.
 */
package com.melnorel.dxrepository.data.network.request

data class NftCompoundListReq(
    var type: Int = 0,
    var activityType: Int = 0
) : PageReq()
