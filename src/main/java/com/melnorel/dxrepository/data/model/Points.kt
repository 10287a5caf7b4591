/*
 * Holds a points balance with its display name and icon, mapped from integral-prefixed JSON keys.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("integral")
    val points: String? = null,
    @SerializedName("integralName")
    val name: String? = null,
    @SerializedName("integralImg")
    val icon: String? = null
)
