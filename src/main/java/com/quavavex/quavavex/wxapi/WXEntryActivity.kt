package com.quavavex.quavavex.wxapi

import android.app.Activity
import android.os.Bundle
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.applySendAuthResponse
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Entry point for WeChat SDK callbacks.
 * handleIntent is wrapped in try/catch so a failure is logged and the activity closes.
 */
@AndroidEntryPoint
internal class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {

    @Inject lateinit var wxApiProvider: WXApiProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SDK exceptions are logged and the activity is closed, since onResp never runs; so is an
        // intent the SDK doesn't handle.
        try {
            if (!wxApiProvider.wxApi.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            Timber.e("WeChat handleIntent failed: ${e.message}")
            finish()
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {}

    /**
     * Only these two response types close the activity; any other type leaves it open.
     */
    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                applySendAuthResponse(resp as SendAuth.Resp)
                finish()
            }
            // Closes the activity without reading the response.
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                finish()
            }
        }
    }
}
