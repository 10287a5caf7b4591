/*
 * Maps a named points price band from JSON, keeping both bounds as strings.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class PointsRange(
    val id: Long = 0,
    @SerializedName("showName") val name: String? = null,
    @SerializedName("integralPriceStart") val minPoints: String? = null,
    @SerializedName("integralPriceEnd") val maxPoints: String? = null
) {
    /**
     * Shows only the name, blank when null.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
