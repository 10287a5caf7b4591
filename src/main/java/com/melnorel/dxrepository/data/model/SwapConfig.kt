/*
 * Swap limits read from JSON; the amount and the coefficient are kept as strings and the quantity
 * as a Long.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class SwapConfig(
    @SerializedName("changeAmount")
    val minSwapAmount: String? = null,
    @SerializedName("changeNum")
    val minSwapQuantity: Long = 0,
    @SerializedName("changeCoefficient")
    val swapCoefficient: String? = null
)
