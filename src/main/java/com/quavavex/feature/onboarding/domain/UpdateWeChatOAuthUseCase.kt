/*
 * Updates an existing user with WeChat credentials and then opens a session, wrapping two chained
 * network calls in a cold flow. Collection enqueues the update-user request, and only its success
 * enqueues the session request with the same WeChat parameters. A failure at either step emits an
 * API error. Success of both emits a social user marked as not created. No registration analytics
 * are reported here.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.Result
import com.quavavex.domain.user.toErrorResponse
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.SocialUserV3
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UpdateWeChatOAuthUseCase @Inject constructor(
    private val environment: Environment,
    private val environmentVars: EnvironmentVars,
) {
    operator fun invoke(data: QuavavexClient.WeChatAuthResponse): Flow<Result<SocialUserV3>> = callbackFlow {
        // Pairs the configured app id with the response's open id and access token, plus the
        // platform's name.
        val params = mapOf(
            "wechatAppId" to environmentVars.weChatAppId,
            "wechatOpenId" to data.openId,
            "wechatAccessToken" to data.token,
            "app" to environment.platform.toString(),
        )
        QuavavexClient.get().updateUserWeChat(params).enqueue(
            QuavavexClient.callback<User>().failure { error, errorBody ->
                trySend(com.quavavex.data.core.Result.ApiError(error, (errorBody?.errorCode ?: errorBody?.message)?.let {
                    // Uses the error code when present, else the message. When both are null, no
                    // error response is attached.
                    ErrorResponse(null, it, null, null, null)
                }))
                false
            }.success { user: User ->

                val params = mapOf(
                    "wechatAppId" to environmentVars.weChatAppId,
                    "wechatOpenId" to data.openId,
                    "wechatAccessToken" to data.token,
                    "app" to environment.platform.toString(),
                )

                // Reuses identical credentials for the session. Its failure path converts the full
                // error body.
                QuavavexClient.get().createSession(params)
                    .enqueue(QuavavexClient.callback<Session>().failure { error, errorBody ->
                        trySend(com.quavavex.data.core.Result.ApiError(error, errorBody?.toErrorResponse()))
                        false
                    }.success { session: Session ->
                        val socialUser = SocialUserV3(
                            created = false,
                            user = user,
                            session = session
                        )
                        // created = false distinguishes this existing-account result from
                        // registration.
                        trySend(com.quavavex.data.core.Result.Success(socialUser))
                    }.build())
            }.build()
        )
        // Holds the flow open for the callbacks. Only collector cancellation ends it.
        awaitClose()
    }
}
