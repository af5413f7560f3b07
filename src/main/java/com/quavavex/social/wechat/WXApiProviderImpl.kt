/*
 * Sends WeChat requests through one IWXAPI created from the configured app id, covering login and
 * reauth authorization, image sharing, mini-program sharing and mini-program launch. Each public
 * method builds an SDK request object, fills it and hands it to wxApi.sendReq. The responses are
 * applied to the WXApiProvider companion state by applySendAuthResponse. Reauth resets
 * reauthResult and sets reauthPending from whether the send succeeded, so the router can recognise
 * the answer.
 */
package com.quavavex.social.wechat

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.utils.toByteArray
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject

class WXApiProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    environmentVars: EnvironmentVars,
    private val environment: Environment,
) : WXApiProvider {

    companion object {
        /**
         * Thumbnail edge lengths in pixels for mini-program shares and plain image shares.
         */
        const val THUMB_MINI_APP_SIZE = 350
        const val THUMB_SHARE_SIZE = 250
        const val WECHAT_MINI_APP_URL = "https://www.miniapp.example"
        const val WECHAT_MINI_ORIGIN_ID = "YOUR_MINI_PROGRAM_ORIGIN_ID"
    }

    override fun wechatAuth(): Boolean = sendAuth(state = "quavavex_wechat")

    /**
     * If sendReq returns false, reauthPending becomes false and reauthResult stays null, so no
     * stale result survives a failed launch.
     */
    override fun wechatReauth(): Boolean {
        WXApiProvider.reauthResult = null
        return sendAuth(state = WXApiProvider.REAUTH_STATE).also {
            WXApiProvider.reauthPending = it
        }
    }

    /**
     * Both flows request the same scope. Only the state differs, and the router compares it with
     * REAUTH_STATE to tell reauth from ordinary login.
     */
    private fun sendAuth(state: String): Boolean {
        val request = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            this.state = state
        }
        return wxApi.sendReq(request)
    }

    /**
     * Created once at construction. The third argument asks the SDK to check the app signature.
     */
    override val wxApi: IWXAPI =
        WXAPIFactory.createWXAPI(
            context,
            environmentVars.weChatAppId,
            true
        )

    override fun shareImage(shareTo: Int, image: Bitmap) {
        val wxImage = WXImageObject(image)
        val wxMediaMessage = WXMediaMessage().apply {
            mediaObject = wxImage
            // extractThumbnail centre-crops and scales the bitmap to a 250 by 250 square, whatever
            // the source aspect ratio.
            val resizedImage = ThumbnailUtils.extractThumbnail(image, THUMB_SHARE_SIZE, THUMB_SHARE_SIZE)
            thumbData = resizedImage.toByteArray()
        }
        val request = SendMessageToWX.Req().apply {
            transaction = buildTransaction(type = "img")
            message = wxMediaMessage
            // The caller's shareTo value is used directly as the WeChat scene. The boolean result
            // of sendReq is not returned.
            scene = shareTo
        }
        wxApi.sendReq(request)
    }

    override fun shareMiniApp(referralCode: String, image: Bitmap) {
        val wxMini = WXMiniProgramObject().apply {
            webpageUrl = WECHAT_MINI_APP_URL
            userName = WECHAT_MINI_ORIGIN_ID
            path = "/pages/index?refercode=$referralCode"
            // Release version of the mini program
            miniprogramType = 0
            withShareTicket = true
        }
        val wxMediaMessage = WXMediaMessage().apply {
            mediaObject = wxMini
            title = context.getString(com.quavavex.common.R.string.wechat_mini_app_title)
            description = "QuavavexMini"
            val resizedImage = ThumbnailUtils.extractThumbnail(image, THUMB_MINI_APP_SIZE, THUMB_MINI_APP_SIZE)
            thumbData = resizedImage.toByteArray()
        }
        val request = SendMessageToWX.Req().apply {
            transaction = buildTransaction(type = "miniProgram")
            message = wxMediaMessage
            // Mini-program shares always target a chat session, unlike shareImage, which takes the
            // scene from its caller.
            scene = SendMessageToWX.Req.WXSceneSession
        }
        wxApi.sendReq(request)
    }

    override fun launchMiniApp(page: String) {
        val request = WXLaunchMiniProgram.Req().apply {
            userName = WECHAT_MINI_ORIGIN_ID
            path = page
            // Debug builds open the test version of the mini program, others the release version
            miniprogramType =
                if (environment.buildType == BuildType.DEBUG) {
                    1
                } else {
                    0
                }
        }
        wxApi.sendReq(request)
    }

    /**
     * Gives a type followed by the current epoch milliseconds, for example "img" and then the
     * millisecond count. Two calls in the same millisecond with the same type produce identical
     * ids.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) {
            Instant.now().toEpochMilli().toString()
        } else {
            "${type}${Instant.now().toEpochMilli()}"
        }
    }
}
