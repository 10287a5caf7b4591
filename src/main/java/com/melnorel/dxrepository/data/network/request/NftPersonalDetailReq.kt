/*
 * Query by id with ordering and sale type codes, extending PageReq.
 */
package com.melnorel.dxrepository.data.network.request

data class NftPersonalDetailReq(
    var id: String? = null,
    var orderByType: Int? = null,
    var saleType: Int? = null
):PageReq()
