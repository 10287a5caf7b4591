/*
 * openUserInfo passes a null target to openUserInfoWithKey. Each call overwrites both properties,
 * which can be read anywhere but are set only here.
 */
package app.util

import app.account.User

/**
 * 客服聊天入口：以登录用户的信息打开聊天，可指定聊天对象。
 * 聊天服务（美洽）在此不可用，打开聊天只记下用户与聊天对象。
 */
object Navigator {

    var chatUser: User? = null
        private set

    var chatTarget: String? = null
        private set

    fun openUserInfo(user: User) {
        openUserInfoWithKey(user, null)
    }

    fun openUserInfoWithKey(user: User, key: String?) {
        chatUser = user
        chatTarget = key
    }
}
