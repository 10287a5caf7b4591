/*
 * Wraps the Umeng SDK. preInit passes the key and channel, and init also passes the phone device
 * type and the push secret. setAlias and deleteAlias manage the push alias under the userId type.
 * Both alias calls return silently when the context or the alias is null.
 */
package app.util

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

/**
 * 友盟：预初始化、同意隐私政策后的初始化，以及推送别名
 */
object UmengManager {

    private const val APP_KEY = "YOUR_APP_KEY"
    private const val CHANNEL = "official"
    private const val PUSH_SECRET = "YOUR_PUSH_SECRET"
    private const val DEVICE_TYPE_PHONE = 1
    const val ALIAS_TYPE = "userId"

    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    fun init(context: Context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, DEVICE_TYPE_PHONE, PUSH_SECRET)
    }

    fun setAlias(context: Context?, alias: String?) {
        context ?: return
        alias ?: return
        PushAgent.getInstance(context).setAlias(alias, ALIAS_TYPE)
    }

    fun deleteAlias(context: Context?, alias: String?) {
        context ?: return
        alias ?: return
        PushAgent.getInstance(context).deleteAlias(alias, ALIAS_TYPE)
    }
}
