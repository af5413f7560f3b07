/*
 * Registers a new user with WeChat credentials and then opens a session for them, wrapping two
 * chained network calls in a cold flow. Nothing is sent until the flow is collected. Collection
 * enqueues the create-user request, and only its success enqueues the session request, using the
 * same parameters. Either failure emits an API error, and success of both emits a social user
 * marked as created. The flow stays open until the collector cancels.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.analytics.QuavavexAnalyticsDelegate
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

class CreateWeChatOAuthUseCase @Inject constructor(
    private val environment: Environment,
    private val environmentVars: EnvironmentVars,
    private val analyticsDelegate: QuavavexAnalyticsDelegate,
) {
    operator fun invoke(data: QuavavexClient.WeChatAuthResponse): Flow<Result<SocialUserV3>> = callbackFlow {
        // Pairs the configured WeChat app id with the open id and access token from the WeChat
        // response, plus the current platform's name.
        val params = mapOf(
            "wechatAppId" to environmentVars.weChatAppId,
            "wechatOpenId" to data.openId,
            "wechatAccessToken" to data.token,
            "app" to environment.platform.toString(),
        )
        QuavavexClient.get().createUserWeChat(params).enqueue(
            QuavavexClient.callback<User>().failure { error, errorBody ->
                trySend(com.quavavex.data.core.Result.ApiError(error, (errorBody?.errorCode ?: errorBody?.message)?.let {
                    // The body's error code is preferred over its message. When both are null, the
                    // API error carries no error response at all.
                    ErrorResponse(null, it, null, null, null)
                }))
                false
            }.success { user: User ->

                analyticsDelegate.onRegister(user.userId)

                // Rebuilt with the same four entries, so the session authenticates with the
                // credentials just used to register. Registration analytics have already fired by
                // this point, even if the session call later fails.
                val params = mapOf(
                    "wechatAppId" to environmentVars.weChatAppId,
                    "wechatOpenId" to data.openId,
                    "wechatAccessToken" to data.token,
                    "app" to environment.platform.toString(),
                )

                // A session failure converts the whole error body, unlike the hand-built response
                // used for the create-user failure above.
                QuavavexClient.get().createSession(params)
                    .enqueue(QuavavexClient.callback<Session>().failure { error, errorBody ->
                        trySend(com.quavavex.data.core.Result.ApiError(error, errorBody?.toErrorResponse()))
                        false
                    }.success { session: Session ->
                        val socialUser = SocialUserV3(
                            created = true,
                            user = user,
                            session = session
                        )
                        // Emits only after both calls succeed. created = true marks the account as
                        // newly registered.
                        trySend(com.quavavex.data.core.Result.Success(socialUser))
                    }.build())
            }.build()
        )
        // Keeps the flow open so the asynchronous callbacks can still emit. Collection ends only
        // when the collector cancels.
        awaitClose()
    }
}
