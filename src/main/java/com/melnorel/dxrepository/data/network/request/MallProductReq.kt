package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * The point range bounds are strings, not numbers, and either may stay null.
 */
data class MallProductReq(
    var categoryId: String? = null, //primary key of category
    var themeId: String? = null, //	id of theme
    @SerializedName("changeSpuId")
    var swapProductId: String? = null,//	id of the product to swap
    @SerializedName("keyword")
    var query: String? = null,//	Keyword of search
    @SerializedName("integralPriceStart")
    var minPoints: String? = null,
    @SerializedName("integralPriceEnd")
    var maxPoints: String? = null,
    @SerializedName("exchange")
    var isPointsExchange: Boolean = false,
    var sortType: Int = SORT_TYPE_DEFAULT,//	1: default, 2: sales, 3: price ascending, 4: price descending, 5: time
    @SerializedName("cardDefId")
    var couponId: String? = null,
) : PageReq() {
    /**
     * Values for sortType, which defaults to SORT_TYPE_DEFAULT (1); any other Int is passed
     * through unchanged.
     */
    companion object {
        const val SORT_TYPE_DEFAULT = 1
        const val SORT_TYPE_SALES = 2
        const val SORT_TYPE_PRICE_UP = 3
        const val SORT_TYPE_PRICE_DOWN = 4
        const val SORT_TYPE_TIME = 5
    }
}
