package com.quavavex.social.wechat.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.toObservable
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Exchanges the code of a WeChat authorization for the user's open id and access token.
 */
class RequestWechatAccessTokenUseCase @Inject constructor(
    private val environmentVars: EnvironmentVars,
    private val environment: Environment,
) {
    /** The app's WeChat app id with the open id and token that WeChat gave it. */
    data class WechatAccessToken(val appId: String, val openId: String, val token: String)

    suspend operator fun invoke(code: String): Result<WechatAccessToken> {
        val data = QuavavexClient.WeChatLoginData(code, environmentVars.weChatAppId, environment.platform)
        return QuavavexClient.get().authenticateWechat(data).toObservable().toResultFlow().first()
            .mapSuccess { response -> WechatAccessToken(environmentVars.weChatAppId, response.openId, response.token) }
    }
}
