/*
 * Keeps separate flows for auth and payment results. They have no replay and no buffer, so a
 * result emitted while nobody collects is dropped.
 */
package app.wxbus

import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 微信回调结果总线：授权登录与微信支付的结果由 wxapi 的回调页发出
 */
object WxRespBus {

    private val authResults = MutableSharedFlow<BaseResp?>()

    private val payments = MutableSharedFlow<BaseResp?>()

    fun wxResults(): MutableSharedFlow<BaseResp?> = authResults

    fun payResults(): MutableSharedFlow<BaseResp?> = payments
}
