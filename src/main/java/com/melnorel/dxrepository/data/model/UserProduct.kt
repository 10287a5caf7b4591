/*
 * Models a user's product or order list as Gson reads it from the server, with @SerializedName
 * mapping the server's field names onto local names. UserProduct wraps the list and a total, and
 * each nested Product holds one order line's item, spec, price, points and resell settings.
 * Product's helper methods turn raw codes and numbers into yes/no checks and display values.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName
import com.melnorel.dxrepository.data.network.request.FastResellProductReq

/**
 * Both fields stay null when the response omits them, so callers must handle a missing list and a
 * missing total.
 */
data class UserProduct(
    @SerializedName("itemResponseList")
    val data: List<Product>? = null,
    val totalValue: String? = null
) {
    /**
     * Every constructor parameter has a default, so a field absent from the JSON keeps 0, false or
     * null. isSupportSwap accepts either "openChange" or "isChange" as its key.
     */
    data class Product(
        val id: String? = null,
        //订单ID
        @SerializedName("orderMainId")
        val recordId: String? = null,
        @SerializedName("orderIdPrimary")
        val orderId: String? = null,
        @SerializedName("orderType")
        val category: Int = 0,

        @SerializedName("commodityName")
        val title: String? = null,
        val createTime: String? = null,
        val receiveTime: String? = null,
        val resolveTime: String? = null,
        @SerializedName("originalCommodity")
        val originalType: Int = 0,

        @SerializedName("shipedCnt")
        val shipQuantity: String? = null,
        @SerializedName("skuCnt")
        var quantity: Int = 0,
        //商品规格ID
        @SerializedName("skuId")
        var specId: String? = null,
        @SerializedName("specsObj")
        var spec: List<ProductStock.Spec>? = null,
        @SerializedName("skuImg")
        var picture: String? = null,
        @SerializedName("skuPrice")
        var price: String? = null,
        //商品ID
        @SerializedName("spuId")
        val productId: String? = null,
        @SerializedName("actualPaymentAmount")
        val payAmount: Float = 0f,
        @SerializedName(value = "openChange", alternate = ["isChange"])
        val isSupportSwap: Boolean = false,
        @SerializedName("changePrice")
        val swapPrice: Float = 0f,
        @SerializedName("isDelivery")
        val isFreeShip: Boolean = false,

        @SerializedName("extraMoney")
        val shipAmount: String? = null,
        @SerializedName("specsDesc")
        var specShow: String? = null,
        @SerializedName("singleSpec")
        val isSingleSpec: Boolean = false,
        @SerializedName("isDecomposition")
        val isSupportBreak: Boolean = false,

        ////////积分////////
        @SerializedName("integralImg")
        val pointsIcon: String? = null,
        @SerializedName("integralName")
        val pointsName: String? = null,
        @SerializedName("integralNum")
        val returnPoints: Float = 0f,
        @SerializedName("integralPrice")
        val breakdownPoints: Float = 0f,
        ////////闪售////////
        @SerializedName("openConsignment")
        val fastResellFlag: Int = 0,
        @SerializedName("integeralDiscount")
        val payPoints: Float = 0f,
        @SerializedName("integeralDiscountAmount")
        val pointsDiscountAmount: String? = null,
        @SerializedName("jindouDiscount")
        val payBoxPoints: Float = 0f,
        @SerializedName("jindouDiscountAmount")
        val boxPointsDiscountAmount: String? = null,

        ////////闪售详情////////
        @SerializedName("incomeType")
        val fastResellType: Int = 0,
        @SerializedName("openSell")
        val isSupportResell: Boolean = false,
        @SerializedName("openSend")
        val isSupportGift: Boolean = false,
        @SerializedName("sellPlaybill")
        val resellImgUrl: String? = null,
        @SerializedName("sellRedirectUrl")
        val resellLink: String? = null,
        @SerializedName("orderMainType")
        val orderType: Int = 0,
        val isEmptyStock: Boolean = false,


        ) {
        // Because it is declared in the body and not the constructor, it is left out of equals,
        // hashCode, toString and copy, so a copied Product starts unselected.
        var isSelected: Boolean = false

        fun isPointsIncomeType(): Boolean {
            // Compares the income code against the points constant kept on the request class, so
            // both sides share one value.
            return fastResellType == FastResellProductReq.TYPE_POINTS
        }

        fun isOrderTypeSeven(): Boolean {
            return orderType == 7
        }

        fun hasFastResellFlag(): Boolean {
            // Any non-zero code counts as set, for example 1 or 2.
            return fastResellFlag != 0
        }

        fun hasReturnPoints(): Boolean {
            // Only strictly positive amounts count, so 0f and negative values give false.
            return returnPoints > 0f
        }

        fun getPriceAsFloat(): Float {
            // A null price yields 0.0f, and "12.50" yields 12.5f.
            return price?.toFloat() ?: 0.0f
        }

        fun isSpecMissing(): Boolean {
            // True only for a multi-spec product with no spec chosen, for example isSingleSpec
            // false with specId null, while a single-spec product is never reported as missing.
            return !isSingleSpec && specId.isNullOrEmpty()
        }

        // Single-spec products show a fixed "no spec" label instead of the spec description
        fun getSpecDisplay(): String? {
            return if (isSingleSpec) "无规格"
            else specShow
        }


    }
}
