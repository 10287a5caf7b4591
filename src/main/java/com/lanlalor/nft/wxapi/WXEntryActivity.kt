/*
 * Receives WeChat SDK responses after the base callback activity has handled them. Only sign-in
 * (SENDAUTH) responses go further: they are emitted into WxRespBus.wxResults() from a short-lived
 * coroutine.
 */
package com.lanlalor.nft.wxapi

import app.wxbus.WxRespBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WXEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        when (resp?.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                GlobalScope.launch {
                    WxRespBus.wxResults().emit(resp)
                    // Cancels this coroutine's own job once emit returns.
                    cancel()
                }

            }
        }
    }
}
