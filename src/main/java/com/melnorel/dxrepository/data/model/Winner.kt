package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * No field has a default, so every value, even null, must be passed.
 */
data class Winner(
    val id: String?,
    @c_2("img") val productImg: String?,
    @c_2("memberName") val name: String?,
    @c_2("remark") val title: String?,
    @c_2("skuName") val productName: String?
)
