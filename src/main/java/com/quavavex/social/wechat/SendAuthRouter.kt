/*
 * Classifies WeChat SendAuth responses as reauth or ordinary login and writes the outcome into the
 * shared WXApiProvider companion state.
 */
package com.quavavex.social.wechat

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

fun routeSendAuthResponse(state: String?, errCode: Int, code: String?, reauthPending: Boolean): SendAuthRoute {
    // A response without a state counts as a reauth while one is pending.
    val isReauth = state == WXApiProvider.REAUTH_STATE ||
        (state == null && reauthPending)
    if (!isReauth) return SendAuthRoute.Legacy(code)
    val mapped = when {
        // ERR_OK with a null or empty code falls through to Failed rather than Code.
        errCode == BaseResp.ErrCode.ERR_OK && !code.isNullOrEmpty() -> WechatReauthResult.Code(code)
        errCode == BaseResp.ErrCode.ERR_USER_CANCEL ||
            errCode == BaseResp.ErrCode.ERR_AUTH_DENIED -> WechatReauthResult.Canceled
        else -> WechatReauthResult.Failed
    }
    return SendAuthRoute.Reauth(mapped)
}

fun applySendAuthResponse(resp: SendAuth.Resp) {
    when (val route = routeSendAuthResponse(resp.state, resp.errCode, resp.code, WXApiProvider.reauthPending)) {
        is SendAuthRoute.Reauth -> {
            // Clearing the flag here means a later response without a state is routed as legacy,
            // not as another reauth.
            WXApiProvider.reauthPending = false
            WXApiProvider.reauthResult = route.result
        }
        is SendAuthRoute.Legacy -> WXApiProvider.code = route.code
    }
}
