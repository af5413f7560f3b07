package com.quavavex.social.wechat.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.toObservable
import com.quavavex.service.user.OAuthData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Exchanges the code of a WeChat authorization for the user's open id and access token, ready to
 * connect the WeChat account.
 */
class RequestWechatAccessTokenUseCase @Inject constructor(
    private val environmentVars: EnvironmentVars,
    private val environment: Environment,
) {
    operator fun invoke(code: String): Flow<Result<OAuthData.WechatLoginData>> {
        val data = QuavavexClient.WeChatLoginData(code, environmentVars.weChatAppId, environment.platform)
        return QuavavexClient.get().authenticateWechat(data).toObservable().toResultFlow().map { result ->
            result.mapSuccess { response ->
                OAuthData.WechatLoginData(appId = environmentVars.weChatAppId, openId = response.openId, accessToken = response.token)
            }
        }
    }
}
