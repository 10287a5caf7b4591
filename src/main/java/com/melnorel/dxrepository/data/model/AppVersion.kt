package com.melnorel.dxrepository.data.model

/**
 * @param createTime 创建时间
 * @param updateTime 更新时间
 * @param id
 * @param version 版本号
 * @param status 状态
 * @param note 版本说明
 * @param fileUrl 文件路径
 * @param createBy 编辑作者
 * @param releaseTime 发布时间
 * @param isCoerce 是否强制更新
 */
data class AppVersion(
    val createTime: String? = null,
    val updateTime: String? = null,
    val id: Int = 0,
    val version: String? = null,
    val status: Int = 0,
    val note: String? = null,
    val fileUrl: String? = null,
    val createBy: String? = null,
    val releaseTime: String? = null,
    val isCoerce: Int = 0
)
