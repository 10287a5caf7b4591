package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Amount and coefficient are kept as strings, and quantity defaults to 0.
 */
data class SwapConfig(
    @c_2("changeAmount")
    val minSwapAmount: String? = null,
    @c_2("changeNum")
    val minSwapQuantity: Long = 0,
    @c_2("changeCoefficient")
    val swapCoefficient: String? = null
)
