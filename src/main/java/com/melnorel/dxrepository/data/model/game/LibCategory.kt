package com.melnorel.dxrepository.data.model.game

import com.google.gson.annotations.SerializedName as c_2

/**
 * Recursive: each subcategory is itself a LibCategory, and every field defaults to null.
 */
data class LibCategory(
    val id: String? = null,
    val name: String? = null,
    //类别所属游戏
    @c_2("gameFieldId")
    val gameId: String? = null,
    //分类字段
    @c_2("values")
    val subcategory: List<LibCategory>? = null
)
