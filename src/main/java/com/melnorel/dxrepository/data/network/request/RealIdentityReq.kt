/*
 * Identity verification body with ID card number, name, and front and back image URLs; idCardName
 * keeps its own key.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class RealIdentityReq(
    @SerializedName("idCard")
    var idCardNumber: String? = null,
    var idCardName: String? = null,
    @SerializedName("idCardUrl")
    var idCardFront: String? = null,
    @SerializedName("idCardOppositeUrl")
    var idCardBack: String? = null
)
