package com.quavavex.social.wechat

import com.quavavex.legacycommon.QuavavexClient

/**
 * What a screen asks WeChatAuthViewModel to do.
 */
sealed class WeChatEvent {
    /** Checks whether the user is connected to WeChat, remembering the mini app page to open. */
    data class CheckWechatConnection(val miniAppPage: String) : WeChatEvent()

    /** Opens the WeChat app to authorize this app. */
    object RequestWechatAuth : WeChatEvent()

    /** Trades the auth code WeChat returned for the WeChat credentials. */
    data class RequestAccessToken(val code: String) : WeChatEvent()

    /** Connects the signed-in user to the WeChat account of these credentials. */
    data class Connect(val data: QuavavexClient.WeChatAuthResponse) : WeChatEvent()

    /** Opens a page of the mini app. */
    data class LaunchMiniApp(val miniAppPage: String) : WeChatEvent()
}
