/*
 * Signs a user in with WeChat. An authorization code is sent to the backend with the configured
 * app id and platform, and the returned open id and token are passed to the user repository to
 * connect the account. The backend call is adapted from an observable into a flow of Result values
 * before that second step.
 */
package com.quavavex.social.wechat.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.toObservable
import com.quavavex.service.user.AuthenticationMethod
import com.quavavex.service.user.OAuthData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

class AuthorizeWechatUseCase @Inject constructor(
    private val environment: Environment,
    private val environmentVars: EnvironmentVars,
    private val userRepository: UserRepository,
) {

    operator fun invoke(code: String): Flow<Result<AuthenticationMethod>> {
        val data = QuavavexClient.WeChatLoginData(
            code,
            environmentVars.weChatAppId,
            environment.platform
        )
        // The app id goes inside the body.
        val authResponse = QuavavexClient.get().authenticateWechat(data)
        // flatMapMerge runs connectWithOAuth for each emitted result. The app id sent to the
        // backend is reused in the OAuth data.
        return authResponse.toObservable().toResultFlow().flatMapMerge { result ->
            result.flatMapToFlow { weChatAuthResponse ->
                val oAuthData = OAuthData.WechatLoginData(
                    appId = environmentVars.weChatAppId,
                    openId = weChatAuthResponse.openId,
                    accessToken = weChatAuthResponse.token
                )
                userRepository.connectWithOAuth(oAuthData)
            }
        }
    }
}
