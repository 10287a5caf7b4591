/*
 * A banner record whose url field is filled from the JSON key imgUrl.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Banner(
    var id: String? = null,
    var spuId: String? = null,
    @SerializedName("imgUrl") var url: String? = null
)
