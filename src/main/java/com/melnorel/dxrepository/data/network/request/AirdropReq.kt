/*
 * Extends PageReq with optional userId and groupStatus; groupStatus is a String, while the STATUS_
 * codes are Ints.
 */
package com.melnorel.dxrepository.data.network.request

data class AirdropReq(
        val userId: Long? = null,
        val groupStatus:String?=null
) : PageReq(){

    companion object{
        const val STATUS_GROUP_BUYING = 1
        const val STATUS_CANCEL= 2
        const val STATUS_GROUP_BUY_SUCCESS= 3
        const val STATUS_GROUP_BUY_FAIL= 4
    }
}
