/*
 * Holds a discount rule tied to a count, with Gson mapping keys such as continuityTimes and
 * continuityDiscount onto shorter property names.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class BoxContinuousRule(
    @SerializedName("continuityTimes") val times: Int = 0,
    @SerializedName("continuityDiscount") val discountAmount: Float = 0f,
    val description: String? = null,
    val continuityIsRepeat: String? = null,
    @SerializedName("continuityDescription") val title: String? = null,
    @SerializedName("discountPrice") val price: String? = null
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var isSelected: Boolean = false
}
