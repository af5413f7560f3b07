/*
 * Verifies a solved captcha. It wraps the token under the neteaseToken key in an API request and
 * sends that to the captcha repository on the IO dispatcher. Any non-success result is passed
 * through mapError, and a success comes back unchanged.
 */
package com.quavavex.settings.discovery.verifyphone

import com.quavavex.data.captcha.CaptchaRepository
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.captcha.CaptchaAuthResult
import com.quavavex.service.core.ApiRequestBuilder
import javax.inject.Inject
import kotlinx.coroutines.withContext

class VerifyCaptchaUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val captchaRepository: CaptchaRepository,
    val userSessionManager: UserSessionManager,
) {
    suspend fun execute(
        token: String,
    ): Result<CaptchaAuthResult> =
        withContext(dispatcherProvider.io()) {
            apiRequestBuilder.beginRequest()
                .put("neteaseToken", token)
                .build()
                .let { captchaRepository.verifyCaptcha(it) }
                .let { if (it !is Result.Success) it.mapError() else it }
        }
}
