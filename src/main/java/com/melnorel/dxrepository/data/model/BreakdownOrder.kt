/*
 * Maps one points breakdown order from JSON through Gson, where the JSON keys differ from the
 * property names, and nests its product items as Product. The size checks guard the index-based
 * accessors, so callers can read the first four product pictures and the first title without
 * bounds errors. Each accessor returns null when the list is missing or too short. Product adds a
 * label built from its points name.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * 积分分解订单
 *
 * @property explanation 列表内容标签
 * @property totalPoints 积分数值
 * @property pointsIcon 积分icon URL
 * @property pointsName 积分名称
 * @property time 分解时间
 * @property quantity 积分商品数量
 * @property orderId 订单号
 * @property productList 积分商品列表
 */
data class BreakdownOrder(
    @SerializedName("transactionDesc") val explanation: String? = null,
    @SerializedName("integral") val totalPoints: String? = null,
    @SerializedName("integralImg") val pointsIcon: String? = null,
    @SerializedName("integralName") val pointsName: String? = null,
    @SerializedName("integralTime") val time: String? = null,
    @SerializedName("resolveCount") val quantity: Int = 0,
    @SerializedName("resolveRecordNum") val orderId: String? = null,
    @SerializedName("itemList") val productList: List<Product>? = null,
) {
    /**
     * 是否包含积分商品列表
     */
    fun hasProducts(): Boolean {
        return !productList.isNullOrEmpty()
    }

    /**
     * 是否包含两个以上积分商品
     */
    fun hasAtLeastTwoProducts(): Boolean {
        // A null list counts as size 0, so this returns false rather than throwing; a list of 3
        // items returns true.
        return (productList?.size ?: 0) >= 2
    }

    /**
     * 是否包含三个以上积分商品
     */
    fun hasAtLeastThreeProducts(): Boolean {
        return (productList?.size ?: 0) >= 3
    }

    /**
     * 是否包含四个以上积分商品
     */
    fun hasAtLeastFourProducts(): Boolean {
        return (productList?.size ?: 0) >= 4
    }

    fun getFirstProductPicture(): String? {
        return if (hasProducts()) {
            // hasProducts already rules out null and empty, but the safe call is still needed
            // because productList is a nullable property.
            productList?.get(0)?.picture
        } else {
            null
        }
    }

    fun getSecondProductPicture(): String? {
        return if (hasAtLeastTwoProducts()) {
            // Example: with one product, the size check fails, so this returns null instead of
            // indexing past the end.
            productList?.get(1)?.picture
        } else {
            null
        }
    }

    fun getThirdProductPicture(): String? {
        return if (hasAtLeastThreeProducts()) {
            productList?.get(2)?.picture
        } else {
            null
        }
    }

    fun getFourthProductPicture(): String? {
        return if (hasAtLeastFourProducts()) {
            productList?.get(3)?.picture
        } else {
            null
        }
    }

    fun getFirstProductTitle(): String? {
        return if (hasProducts()) {
            productList?.get(0)?.title
        } else {
            null
        }
    }

    data class Product(
        @SerializedName("commodityName") val title: String? = null,
        @SerializedName("skuImg") val picture: String? = null,
        @SerializedName("integralName") val pointsName: String? = null,
        @SerializedName("integralImg") val pointsIcon: String? = null,
        @SerializedName("integralCount") val breakdownPoints: String? = null,
    ) {
        /**
         * 积分名称后接冒号的文本
         */
        fun getPointsLabel(): String {
            // The string template prints a null pointsName as the text "null:".
            return "$pointsName:"
        }
    }
}
