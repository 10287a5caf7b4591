package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

data class PointsRange(
    val id: Long = 0,
    @c_2("showName") val name: String? = null,
    @c_2("integralPriceStart") val minPoints: String? = null,
    @c_2("integralPriceEnd") val maxPoints: String? = null
) {
    /**
     * Shows the range by its label; a null name gives "" rather than "null".
     */
    override fun toString(): String {
        return name ?: ""
    }
}
