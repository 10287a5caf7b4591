package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * The point range bounds are strings, not numbers, and either may stay null.
 */
data class MallProductReq(
    var categoryId: String? = null, //primary key of category
    var themeId: String? = null, //	id of theme
    @c_2("changeSpuId")
    var swapProductId: String? = null,//	id of the product to swap
    @c_2("keyword")
    var query: String? = null,//	Keyword of search
    @c_2("integralPriceStart")
    var minPoints: String? = null,
    @c_2("integralPriceEnd")
    var maxPoints: String? = null,
    @c_2("exchange")
    var isPointsExchange: Boolean = false,
    var sortType: Int = SORT_TYPE_DEFAULT,//	1: default, 2: sales, 3: price ascending, 4: price descending, 5: time
    @c_2("cardDefId")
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
