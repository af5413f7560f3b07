/*
 * Result of routing an auth response: a reauth outcome, or the legacy code.
 */
package com.quavavex.social.wechat

sealed interface SendAuthRoute {
    data class Reauth(val result: WechatReauthResult) : SendAuthRoute
    data class Legacy(val code: String?) : SendAuthRoute
}
