/*
 * Shares to WeChat either a webpage link built from a post or a mini program card with a referral
 * code. Callers build the launching intent with one of the two companion factories. onCreate reads
 * the referral code, starts collecting two view model flows and then sends the Initialized event.
 * Each non-null emission becomes a SendMessageToWX request sent through the view model's wxapi.
 * onResume closes the activity when it resumes a second time.
 */
package com.quavavex.social.wechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.common.R as CommonR
import com.quavavex.legacycommon.QuavavexClient
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WechatShareActivity : Hilt_WechatShareActivity() {

    private val viewModel: WechatShareViewModel by viewModels()

    /**
     * Stays false until the first onResume, so only a later resume finishes the activity.
     */
    private var shareDisplayed: Boolean = false

    /**
     * Read once in onCreate and passed to shareWechatMiniApp; null when the intent carries no
     * referral extra.
     */
    private var referralCode: String? = null

    companion object {
        const val EXTRA_WECHAT_SHARE_DATA = "wechatShareData"
        const val EXTRA_WECHAT_SHARE_TYPE = "wechatShareType"
        const val EXTRA_WECHAT_IS_SHARE_MINI_APP = "wechatIsShareMiniApp"
        const val EXTRA_WECHAT_SHARE_REFERRAL_CODE = "wechatShareReferralCode"
        const val WECHAT_MINI_ORIGIN_ID = "YOUR_WECHAT_MINI_ORIGIN_ID"

        @JvmStatic
        fun createIntent(
            ctx: Context,
            post: QuavavexClient.FacebookPostResponse?,
            type: Int
        ): Intent {
            return Intent(ctx, WechatShareActivity::class.java).apply {
                // Gson serializes a null post as the text "null", so the extra is always a string.
                putExtra(EXTRA_WECHAT_SHARE_DATA, Gson().toJson(post))
                putExtra(EXTRA_WECHAT_SHARE_TYPE, type)
            }
        }

        fun createMiniAppIntent(
            ctx: Context,
            referCode: String?
        ): Intent {
            return Intent(ctx, WechatShareActivity::class.java).apply {
                putExtra(EXTRA_WECHAT_IS_SHARE_MINI_APP, true)
                putExtra(EXTRA_WECHAT_SHARE_REFERRAL_CODE, referCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before configObserver starts collecting, so a mini app emission never sees an unset
        // code.
        referralCode = intent.getStringExtra(EXTRA_WECHAT_SHARE_REFERRAL_CODE)
        configObserver()
        // Sent after the collectors are registered; STARTED comes later than onCreate, so
        // collection begins once the activity starts.
        viewModel.onEvent(WechatShareActivityEvent.Initialized(resources))
    }

    private fun configObserver() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start. Each flow gets its own child coroutine so one collect does not block the
            // other.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Emits a pair of post and scene, and null values are skipped.
                    viewModel.shareWechat.collect { shareData ->
                        shareData ?: return@collect
                        shareWechat(shareData.first, shareData.second)
                    }
                }
                launch {
                    viewModel.shareMiniApp.collect { bitmapRef ->
                        bitmapRef ?: return@collect
                        shareWechatMiniApp(referralCode, bitmapRef)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Returning from the WeChat share screen closes this activity
        if (shareDisplayed) {
            finish()
        }
        shareDisplayed = true
    }


    private fun shareWechat(post: QuavavexClient.FacebookPostResponse?, shareType: Int) {
        val webpage = WXWebpageObject()
        // Throws if the post is null; the link becomes the shared URL.
        webpage.webpageUrl = post!!.link.toString()
        val msg = WXMediaMessage(webpage)
        msg.title = post.title
        msg.description = post.messageText

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // The scene comes straight from the caller's share type.
        req.scene = shareType
        viewModel.wxapi.sendReq(req)
    }

    private fun shareWechatMiniApp(referralCode: String?, bmp: ByteArray) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl =
            "https://www.miniapp-share.example" // 兼容低版本的网页链接
        miniProgramObj.userName = WECHAT_MINI_ORIGIN_ID // 小程序原始id
        // The referral code travels to the mini program as the refercode query parameter.
        miniProgramObj.path = "/pages/index?refercode=$referralCode"
        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"，详情请参考接口wx.getLaunchOptionsSync（） query 字段
        miniProgramObj.withShareTicket = true
        val msg = WXMediaMessage()
        msg.title = getString(CommonR.string.wechat_mini_app_title)
        msg.description = "QuavavexMini"
        msg.thumbData = bmp
        msg.mediaObject = miniProgramObj

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniapp")
        req.message = msg
        // Mini program cards always go to a chat session, whatever type the caller passed.
        req.scene = SendMessageToWX.Req.WXSceneSession
        val sent = viewModel.wxapi.sendReq(req)
        Timber.i("share result", "$sent");
    }

    /**
     * Prefixes the current time in milliseconds with the type, e.g. "webpage" and 123456 give
     * "webpage123456"; a null type gives the milliseconds alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) {
            System.currentTimeMillis().toString()
        } else {
            type + System.currentTimeMillis()
        }
    }

}
