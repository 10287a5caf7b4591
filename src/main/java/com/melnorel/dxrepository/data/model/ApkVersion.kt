/*
 * Describes a released app build with its version strings, file location and status flags; every
 * property has a default, so an instance can be built without arguments.
 */
package com.melnorel.dxrepository.data.model

data class ApkVersion(
    val createTime: String? = null,
    val updateTime: String? = null,
    val id: Int = 0,
    val version: String? = null,
    val versionOutSide: String? = null,
    val fileName: String? = null,
    val status: Int = 0,
    val note: String? = null,
    val fileUrl: String? = null,
    val createBy: String? = null,
    val releaseTime: String? = null,
    val isCoerce: Int = 0
)
