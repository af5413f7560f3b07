/*
 * Defines WeChat auth, share and mini-program calls, with companion fields holding auth results
 * shared between request senders and the response handler.
 */
package com.quavavex.social.wechat

import android.graphics.Bitmap
import com.tencent.mm.opensdk.openapi.IWXAPI

interface WXApiProvider {

    companion object {
        var code: String? = null
        var returnUrl: String? = null
        const val REAUTH_STATE = "quavavex_reauth"
        var reauthResult: WechatReauthResult? = null
        /**
         * Set by wechatReauth and cleared in applySendAuthResponse once a reauth response arrives.
         */
        var reauthPending: Boolean = false
    }

    fun wechatAuth(): Boolean
    fun wechatReauth(): Boolean
    val wxApi: IWXAPI

    fun shareImage(shareTo: Int, image: Bitmap)
    fun shareMiniApp(referralCode: String, image: Bitmap)
    fun launchMiniApp(page: String)
}
