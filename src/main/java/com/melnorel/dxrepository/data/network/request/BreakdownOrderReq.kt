/*
 * Request body that holds a list of ids, left null unless set.
 */
package com.melnorel.dxrepository.data.network.request

data class BreakdownOrderReq constructor(
    val ids: List<String>? = null
)
