/*
 * Paged request with id, nftId and optional codeSort and priceSort orders.
 */
package com.melnorel.dxrepository.data.network.request

data class MallSellsReq(
    var id: String? = null,
    var nftId: String? = null,
    var codeSort: Int? = null,
    var priceSort: Int? = null
) : PageReq() {
    companion object {
        /**
         * Ascending and descending codes for codeSort and priceSort.
         */
        const val SORT_TYPE_ASC = 1
        const val SORT_TYPE_DESC = 2
    }
}
