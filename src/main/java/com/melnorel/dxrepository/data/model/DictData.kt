/*
 * Models one dictionary entry as a key, value and sort order with audit fields, plus companion
 * constants that name the dictionary categories to request: app version, box type, and the
 * pre-sale and after-sale consultation groups.
 */
package com.melnorel.dxrepository.data.model

/**
 *@类文件说明：字典数据
 */
data class DictData(
    val createTime: String? = null,
    val updateTime: String? = null,
    val id: String? = null,
    val dictSort: Int,
    val dictName: String? = null,
    val dictValue: String? = null,
    val dictKey: String? = null,
    val status: String? = null,
    val createBy: String? = null,
    val updateBy: String? = null,
    val remark: String? = null
) {

    /**
     * These are plain vals rather than const, so Java code reads them through Companion getters
     * instead of static fields.
     */
    companion object {

        /**
         * 系统key
         */
        val REQUEST_KEY_APP_VERSION = "app_version"

        /**
         * 盲盒分类
         */
        val REQUEST_KEY_BOX_TYPE = "box_type"


        /**
         * 盲盒售前售后咨询
         */
        val REQUEST_KEY_BEFORE_SALE_GROUP = "before_sale_group"
        /**
         * The after-sale counterpart of the pre-sale group key above.
         */
        val REQUEST_KEY_AFTER_SALE_GROUP = "after_sale_group"

    }

}
