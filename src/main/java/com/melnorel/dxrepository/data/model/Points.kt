package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The points value is kept as a String and never parsed here.
 */
data class Points(
    @c_2("integral")
    val points: String? = null,
    @c_2("integralName")
    val name: String? = null,
    @c_2("integralImg")
    val icon: String? = null
)
