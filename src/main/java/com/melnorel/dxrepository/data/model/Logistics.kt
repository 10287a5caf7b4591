/*
 * Describes a shipment-tracking response as Gson-mapped data classes. Logistics holds the tracking
 * Info, the ordered items and the carrier fields; Info nests a RouteInfo of three District values
 * and a list of Data events, and each Data sorts its statusCode into two fixed sets.
 * @SerializedName maps JSON keys to renamed Kotlin properties, and unannotated properties use
 * their own names as keys.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only info has no default; the item list and carrier fields default to null when a Logistics is
 * built in Kotlin without them.
 */
data class Logistics(
    @SerializedName("queryTrackMapResp") val info: Info,
    @SerializedName("itemResponseList") val orderList: List<Order>? = null,
    @SerializedName("logisticsComCode") val logisticsCompany: String? = null,
    @SerializedName("logisticsNo") val logisticsNumber: String? = null,
    @SerializedName("receiverAddrComplete") val fullAddress: String? = null,
) {
    data class Info(
        val state: Int = 0,
        @SerializedName("com") val groupSN: String,
        val nu: String,
        val trailUrl: String,
        val arrivalTime: String,
        val totalTime: String,
        val remainTime: String,
        val isLoop: Boolean,
        val routeInfo: RouteInfo,
        val data: List<Data>,
    )

    data class RouteInfo(
        val from: District,
        val to: District,
        val cur: District,
    ) {
        data class District(
            val number: String?,
            val name: String,
        )
    }

    data class Data(
        val time: String,
        val context: String,
        val ftime: String,
        val areaCode: String?,
        val areaName: String?,
        val areaCenter: String?,
        val areaPinYin: String?,
        val status: String?,
        val statusCode: Int,
        val location: String,
    ) {
        /**
         * True only for statusCode 0, 1001, 1002 or 1003; a code such as 5 is in neither set, so
         * both this and isAbnormalCode are false.
         */
        val isNormalCode: Boolean get() = statusCode == 0 || statusCode == 1001 || statusCode == 1002 || statusCode == 1003
        /**
         * The two code sets share no value, so at most one of these flags is true for any event.
         */
        val isAbnormalCode: Boolean get() = statusCode == 3 || statusCode == 301 || statusCode == 302 || statusCode == 303 || statusCode == 304
    }

    /**
     * quantity and shipQuantity default to 0 and isFreeShip to false; every other field defaults
     * to null.
     */
    data class Order(
        val id: String? = null,
        val createTime: String? = null,
        @SerializedName("spuId") val productId: String? = null,
        @SerializedName("commodityName") val productName: String? = null,
        @SerializedName("skuId") val specId: String? = null,
        @SerializedName("skuImg") val specPicture: String? = null,
        @SerializedName("skuSpec") val spec: String? = null,
        @SerializedName("skuCnt") val quantity: Int = 0,
        @SerializedName("skuPrice") val specPrice: String? = null,
        @SerializedName("actualPaymentAmount") val payAmount: String? = null,
        @SerializedName("shipedCnt") val shipQuantity: Int = 0,
        @SerializedName("isDelivery") val isFreeShip: Boolean = false,
        @SerializedName("specsDesc") val specShow: String? = null,
    )

    /**
     * Kotlin templates print a null as "null", so logisticsCompany null and logisticsNumber "SF1" gives "null SF1";
     * both null gives "null null".
     */
    fun describeShipment(): String {
        return "$logisticsCompany $logisticsNumber"
    }
}
