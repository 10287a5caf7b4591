package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an instance can be built with any key absent; missing numeric
 * codes read as 0. SerializedName names the keys read for targetId, channel and type.
 */
data class Notification(
    val id: String? = null,
    @SerializedName("assignProId")
    val targetId: String? = null,
    val content: String? = null,    //  消息文本内容
    val title: String? = null,    //消息标题
    val createTime: String? = null,    //  消息创建时间
    val createUserId: String? = null,
    val externalLink: String? = null,    //  外部链接URL
    val externalName: String? = null,    // 外部链接名称
    @SerializedName("msgChannel")
    val channel: Int = 0,    //消息渠道
    val msgId: String? = null,    // 消息编号
    val pageType: Int = 0,   // 操作跳转页面
    val readTime: String? = null,    // 已读时间
    val sendTime: String? = null,    // 发送时间
    @SerializedName("sendType")
    val type: Int = 0,    //消息类型
    val status: Int = 0,
    val triggerType: Int = 0
)
