package com.melnorel.dxrepository.data.model

/**
 * 取消收藏提示
 * @property info1 提示语1
 * @property info2 提示语2
 */
data class CancelCollectHint(
    var info1: String? = null,
    var info2: String? = null,
)
