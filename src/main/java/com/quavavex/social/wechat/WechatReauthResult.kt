package com.quavavex.social.wechat

/**
 * How a WeChat re-authorization ended: a code to confirm the account with, the user's refusal, or
 * a failure.
 */
sealed interface WechatReauthResult {
    data class Code(val code: String) : WechatReauthResult
    object Canceled : WechatReauthResult
    object Failed : WechatReauthResult
}
