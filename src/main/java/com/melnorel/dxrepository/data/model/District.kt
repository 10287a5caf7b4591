/*
 * Describes one administrative area in a province, city and county/district hierarchy, with its
 * parent area code, coordinates and names; levelType takes the numeric codes defined by the LEVEL
 * constants.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "center" is read into nameFirstChar, and id and levelType default to 0, which
 * matches no LEVEL constant.
 */
data class District(
    var id: Long = 0,
    var level: String? = null,
    var levelType: Int = 0, // 1.省   2.市   3.县/区
    var latitude:  String? = null,// 纬度
    var longitude:  String? = null,// 经度
    var cityCode: String? = null,// 城市区号
    var parentCode: String? = null,// 父级区号
    var name: String? = null,// 地址名称
    var mergerName: String? =null,// 合并地址
    var shortName:  String? = null,// 短地址
    @field:SerializedName("center") var nameFirstChar: String? = null,// 首字母
    ) {

    /**
     * These values line up with the numeric levelType codes noted on that field, not with the
     * string level property.
     */
    companion object {
        /**
         * 地址等级：省
         */
        const val LEVEL_PROVINCE = 1

        /**
         * 地址等级：市
         */
        const val LEVEL_CITY = 2

        /**
         * 地址等级：县/区
         */
        const val LEVEL_DISTRICT = 3
    }
}
