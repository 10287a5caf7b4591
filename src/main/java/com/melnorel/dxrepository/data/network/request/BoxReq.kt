/*
 * Query for listing boxes, with paging fields inherited from PageReq. The server keys are keyword
 * for query and cardDefId for couponId. sortType starts at SORT_TYPE_DEFAULT, so a request without
 * a chosen order sends 1.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class BoxReq constructor(
    /**盲盒的Id*/
    var boxId: String? = null,
    /**分类的id*/
    var categoryId: String? = null,
    /**主题的id*/
    var themeId: String? = null,
    /**搜索关键字*/
    @SerializedName("keyword")
    var query: String? = null,
    /**排序方式，默认为1（1=默认，2=销量，3=低到高，4=高到低，5=时间）*/
    var sortType: Int = SORT_TYPE_DEFAULT,
    /**优惠券定义id*/
    @SerializedName("cardDefId")
    var couponId: String? = null
) : PageReq() {

    /**
     * These are the sortType values 1 to 5. Nothing in this class checks that sortType holds one
     * of them.
     */
    companion object {
        /**默认排序*/
        const val SORT_TYPE_DEFAULT = 1

        /**销量排序*/
        const val SORT_TYPE_SALES = 2

        /**价格正序*/
        const val SORT_TYPE_PRICE_UP = 3

        /**价格倒序*/
        const val SORT_TYPE_PRICE_DOWN = 4

        /**时间排序*/
        const val SORT_TYPE_TIME = 5

    }

}
