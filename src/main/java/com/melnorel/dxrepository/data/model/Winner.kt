/*
 * Holds one entry read from JSON by Gson, with the img, memberName, remark and skuName keys
 * renamed.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Winner(
    val id: String?,
    @SerializedName("img") val productImg: String?,
    @SerializedName("memberName") val name: String?,
    @SerializedName("remark") val title: String?,
    @SerializedName("skuName") val productName: String?
)
