/*
 * Nullable filter and sort fields for an NFT mall list query, extending PageReq.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class NftMallListReq(
    var categoryId: String? = null,
    @SerializedName("nftTitle")
    var keyWord: String? = null,// 输入名字，进行搜索匹配
    var hotPot: Int? = null,
    var rateSort: Int? = null,
    var priceSort: Int? = null,
    var timeSort: Int? = null,
): PageReq(){
    companion object{
        const val SORT_ASC = 1
        const val SORT_DESC = 2
    }
}
