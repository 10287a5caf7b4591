/*
 * Receives WeChat SDK responses after the base callback activity has handled them. Only pay
 * responses go further: they are emitted into WxRespBus.payResults() from a short-lived coroutine.
 */
package com.lanlalor.nft.wxapi

import app.wxbus.WxRespBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WXPayEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        when (resp?.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                GlobalScope.launch {
                    WxRespBus.payResults().emit(resp)
                    // Cancels this coroutine's own job once emit returns.
                    cancel()
                }
            }
        }
    }
}
