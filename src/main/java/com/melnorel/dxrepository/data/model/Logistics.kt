package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only info is required; the other fields default to null when not supplied.
 */
data class Logistics(
    @c_2("queryTrackMapResp") val info: Info,
    @c_2("itemResponseList") val orderList: List<Order>? = null,
    @c_2("logisticsComCode") val groupName: String? = null,
    @c_2("logisticsNo") val nu: String? = null,
    @c_2("receiverAddrComplete") val fullAddress: String? = null,
) {
    data class Info(
        val state: Int = 0,
        @c_2("com") val groupSN: String,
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
         * Codes in neither list leave both flags false, and the two lists share no value, so both
         * are never true at once.
         */
        val isNormalCode: Boolean get() = statusCode == 0 || statusCode == 1001 || statusCode == 1002 || statusCode == 1003
        val isAbnormalCode: Boolean get() = statusCode == 3 || statusCode == 301 || statusCode == 302 || statusCode == 303 || statusCode == 304
    }

    data class Order(
        val id: String? = null,
        val createTime: String? = null,
        @c_2("spuId") val productId: String? = null,
        @c_2("commodityName") val productName: String? = null,
        @c_2("skuId") val specId: String? = null,
        @c_2("skuImg") val specPicture: String? = null,
        @c_2("skuSpec") val spec: String? = null,
        @c_2("skuCnt") val quantity: Int = 0,
        @c_2("skuPrice") val specPrice: String? = null,
        @c_2("actualPaymentAmount") val payAmount: String? = null,
        @c_2("shipedCnt") val shipQuantity: Int = 0,
        @c_2("isDelivery") val isFreeShip: Boolean = false,
        @c_2("specsDesc") val specShow: String? = null,
    )

    /**
     * Kotlin templates print a null as "null", so groupName null and nu "SF1" gives "null SF1";
     * both null gives "null null".
     */
    fun describeShipment(): String {
        return "$groupName $nu"
    }
}
