package com.quavavex.social.wechat

/**
 * Outcome of WeChat auth: success, or failure carrying a string resource id.
 */
sealed class WeChatAuthResult {
    object Success : WeChatAuthResult()
    data class Failed(val errorStringRes: Int) : WeChatAuthResult()
}
