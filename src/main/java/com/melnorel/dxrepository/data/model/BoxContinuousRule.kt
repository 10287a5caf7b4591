package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as JsonKey

data class BoxContinuousRule(
    @JsonKey("continuityTimes") val times: Int = 0,
    @JsonKey("continuityDiscount") val discountAmount: Float = 0f,
    val description: String? = null,
    val continuityIsRepeat: String? = null,
    @JsonKey("continuityDescription") val title: String? = null,
    @JsonKey("discountPrice") val price: String? = null
) {
    /**
     * This is declared in the body, so the data class's equals, hashCode, toString and copy ignore
     * it.
     */
    var isSelected: Boolean = false
}
