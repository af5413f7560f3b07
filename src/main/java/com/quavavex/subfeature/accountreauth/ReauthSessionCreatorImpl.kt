/*
 * Creates a fresh session through the shared QuavavexClient on the IO dispatcher, either from a
 * phone number and code or from WeChat credentials. Each call turns the client's request into an
 * observable, then into a Result flow, and suspends for the first emission, which becomes the
 * returned Result.
 */
package com.quavavex.subfeature.accountreauth

import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.toObservable
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ReauthSessionCreatorImpl @Inject constructor(
    private val environment: Environment,
    private val environmentVars: EnvironmentVars,
    private val dispatcherProvider: DispatcherProvider,
) : ReauthSessionCreator {

    override suspend fun loginWithPhone(phoneNumber: String, code: String, captchaToken: String?): Result<Session> =
        withContext(dispatcherProvider.io()) {
            QuavavexClient.get()
                .createSession(QuavavexClient.LoginPhoneData(phoneNumber, code, captchaToken, environment.platform))
                .toObservable().toResultFlow().first()
        }

    override suspend fun loginWithWechat(openId: String, token: String): Result<Session> =
        withContext(dispatcherProvider.io()) {
            // Besides the user's open id and token, the WeChat request carries the configured
            // WeChat app id and the platform as a string.
            val credentials = mapOf(
                "wechatId" to openId,
                "wechatToken" to token,
                "wechatAppId" to environmentVars.weChatAppId,
                "app" to environment.platform.toString(),
            )
            QuavavexClient.get().createSession(credentials).toObservable().toResultFlow().first()
        }
}
