/*
 * Holds one article record; every field is nullable and defaults to null, so any subset of fields
 * can be supplied.
 */
package com.melnorel.dxrepository.data.model

/**
 * The showTags property cannot be reassigned, but its list stays mutable, so edits to it change
 * this instance's equals and hashCode results.
 */
data class Article(

    val createTime: String? = null,
    val updateTime: String? = null,
    val id: String?=null,
    val title: String? = null,
    val cover: String? = null,
    val showTags: MutableList<String>? = null,
    val introduce: String? = null,
    val status: String? = null,
    val sortSign: String? = null,
    val author: String? = null,
    val jumpUrl:String?=null
)
