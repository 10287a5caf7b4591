/*
 * Immutable record of a compound entry with counts, limits, an image and start and end times kept
 * as strings, where every field has a default.
 */
package com.melnorel.dxrepository.data.model

data class NftCompound(
    val id: String? = null,
    val spuId: String? = null,
    val title: String? = null,
    val activityType: Int = 0,
    val alreadyCompoundCnt: Int = 0,
    val compoundShowCoefficient: Float = 0f,
    val isShow: Int = 0,
    val stock: Int = 0,
    val limited: Int = 0,
    val mainImg: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
