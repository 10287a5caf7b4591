package com.melnorel.dxrepository.data.model

import json.JsonKey

/**
 * url is filled from the JSON key "imgUrl", not "url".
 */
data class Banner(
    var id: String? = null,
    var spuId: String? = null,
    @JsonKey("imgUrl") var url: String? = null
)
