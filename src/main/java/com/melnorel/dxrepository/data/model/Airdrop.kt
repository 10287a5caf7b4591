/*
 * Holds one airdrop group-assist record: order, user, activity, prize, payment and timing fields,
 * all defaulted so a partially filled payload still builds an instance. Its only logic is
 * groupStatusText, which turns the nullable groupStatus code into a display label by comparing it
 * with status constants from AirdropReq, recomputed on every read.
 */
package com.melnorel.dxrepository.data.model

import com.melnorel.dxrepository.data.network.request.AirdropReq

/**
 * 空投
 */
data class Airdrop(
    val id: String? = null,
    val platformId: String? = null,
    val orderIdPrimary: String? = null,
    val orderId: String? = null,
    val marketingGroupDefId: String? = null,
    val groupId: String? = null,
    val userId: String? = null,
    val mobile: String? = null,
    val userNick: String? = null,
    val groupHead: Boolean = false,
    val activityDay: Int = 0,
    val activityName: String? = null,
    val activityMainImg: String? = null,
    val activityRulesId: String? = null,
    val activityType: Int = 0,
    val activityRangeType: Int = 0,
    val groupPeople: Int = 0,
    val effectTime: Long = 0,
    val expireTime: Long = 0,
    val groupStatus: Int? = null,
    val parentValueId: String? = null,
    val valueId: String? = null,
    val valueName: String? = null,
    val valueImg: String? = null,
    val valueAmount: Double = 0.0,
    val discountAmount: Double = 0.0,
    val totalAmount: Double = 0.0,
    val paymentAmount: Double = 0.0,
    val actualPaymentAmount: Double = 0.0,
    val successTime: String? = null,
    val surplusTime: String? = null,
    val cancelTime: String? = null,
    val payTime: String? = null,
    val payType: Int? = null,
    val payOrderNo: String? = null,
    val payExtra: String? = null,
    val groupInsExtra: String? = null,
    val receive: Boolean = false,
    val headUrl: String? = null,
    val marketingGroupInsList: List<String>? = null,
    val activityPrizeSynthesisImg: String? = null,
    val assistedCount: Int = 0,
    val missingCount: Int = 0,
    val assistedRatio: Float = 0f,
    val createTime: String? = null,
    val updateTime: String? = null
) {
    /** 组团状态文本 */
    val groupStatusText: String
        get() = when (groupStatus) {
            // The when checks branches from the top, so if two of these constants ever shared a
            // value, the earlier label would be returned.
            AirdropReq.STATUS_GROUP_BUYING -> "助力中"
            // The in-progress, success and failure labels are Chinese text shown as-is, with no
            // localisation lookup.
            AirdropReq.STATUS_GROUP_BUY_SUCCESS -> "助力成功"
            // A null groupStatus or any unlisted code falls through to else and gives an empty
            // string, so callers never receive null.
            AirdropReq.STATUS_GROUP_BUY_FAIL -> "助力失败"
            else -> ""
        }
}
