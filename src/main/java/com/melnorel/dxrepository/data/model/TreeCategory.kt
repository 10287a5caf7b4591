package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * A null, empty or "0" parentId counts as top level. isSubcategory and the other getters recompute
 * on each read.
 */
data class TreeCategory(
    val id: String? = null,
    val name: String? = null,
    val isRoot: Int = 0,
    @field:SerializedName("isRecommend")
    val recommendFlag: Int = 0,
    val parentId: String? = null,
    val img: String? = null,
    val index: String? = null,
    val online: Int = 0,
    val level: Int = 0,
    val children: List<TreeCategory>? = null
) {
    // 是否为二级菜单
    val isSubcategory: Boolean
        get() = level == 2

    // 是否为顶级分类
    val isTopLevel: Boolean
        get() = parentId.isNullOrEmpty() || parentId == "0"

    // 是否为推荐分类
    val isRecommended: Boolean
        get() = recommendFlag == 1
}
