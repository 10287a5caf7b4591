/*
 * Nullable NFT type filter and ordering fields for a list query, extending PageReq.
 */
package com.melnorel.dxrepository.data.network.request

data class NftOuterReq(
    var nftType: String? = null,
    var orderBy: Int? = null,
    var sortType: Int? = null,
) : PageReq() {
    companion object {
        const val SORT_ASC = 1
        const val SORT_DESC = 2
    }
}
