/*
 * Loads a captcha to show by calling the captcha repository on the IO dispatcher and returning its
 * Result as is.
 */
package com.quavavex.settings.discovery.verifyphone

import com.quavavex.data.captcha.CaptchaRepository
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.captcha.ShowCaptcha
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ShowCaptchaUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val captchaRepository: CaptchaRepository,
    val userSessionManager: UserSessionManager,
) {
    suspend fun execute(): Result<ShowCaptcha> =
        withContext(dispatcherProvider.io()) {
            // This sends no request body and, unlike the other use cases here, does not pass
            // failures through mapError.
            captchaRepository.showCaptcha()
        }
}
