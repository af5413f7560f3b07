package com.quavavex.quavavex.wxapi

import android.os.Bundle
import com.quavavex.social.wechat.WXApiProvider
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Entry point for WeChat Pay's result. The payment itself is confirmed by the server; this
 * activity logs the result and closes, so the user is back in the app's payment screen.
 */
@AndroidEntryPoint
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    @Inject lateinit var wxApiProvider: WXApiProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Timber.i("WeChat Pay finished with code ${resp.errCode}")
        }
        finish()
    }
}
