/*
 * Models a game category tree: Gson reads child categories from the JSON key values into
 * subcategory.
 */
package com.melnorel.dxrepository.data.model.game

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when its key is missing.
 */
data class LibCategory(
    val id: String? = null,
    val name: String? = null,
    //类别所属游戏
    @SerializedName("gameFieldId")
    val gameId: String? = null,
    //分类字段
    @SerializedName("values")
    val subcategory: List<LibCategory>? = null
)
