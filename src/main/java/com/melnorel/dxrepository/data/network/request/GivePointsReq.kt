/*
 * Points request; none of the fields has a default, pointsNum is sent as integral, and remark and
 * auditRemark cannot be null.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class GivePointsReq(
    @SerializedName("integral")
    var pointsNum: Double,
    var receiveMobile: String?,
    var receiveUserId: String?,
    var remark: String,
    var auditRemark: String
)
