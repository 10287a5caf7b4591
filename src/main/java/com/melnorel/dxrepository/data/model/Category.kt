package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * 分类
 *
 * @constructor
 * @property id id
 * @property name 名称
 * @property parentId 父分类id
 * @property icon 图标
 * @property level 分级
 *      1 = 一级
 *      2 = 二级
 * @property targetType 跳转类型
 * @property recommendFlag 是否推荐 0 不推荐 1 推荐
 * @property isSubcategory 是否为二级分类
 */
data class Category(
    var id: String? = null,
    var name: String? = null,
    var parentId: String? = null,
    @SerializedName("img") var icon: String? = null,
    var level: Int = 0,
    var targetType: Int = 0,
    @SerializedName("isRecommend") val recommendFlag: Int = 0,
) {
    /**
     * Recomputed on each read, so it follows level as set by the parser or later.
     */
    val isSubcategory: Boolean
        get() = level == 2

    /**
     * Any id beginning with "0" also counts as having no parent.
     */
    fun hasNoParent(): Boolean = parentId.isNullOrEmpty() || parentId!!.startsWith("0")

    fun isRecommended(): Boolean = recommendFlag == 1

    override fun toString(): String {
        return name ?: ""
    }
}
