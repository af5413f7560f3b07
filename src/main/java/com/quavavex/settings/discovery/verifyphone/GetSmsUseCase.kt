/*
 * Requests an SMS verification code for a phone number. It builds an API request from the number
 * and an optional captcha token, then sends it through the SMS repository on the IO dispatcher.
 * Any non-success result is passed through mapError, and a success is returned unchanged.
 */
package com.quavavex.settings.discovery.verifyphone

import com.quavavex.data.core.Result
import com.quavavex.data.sms.SmsRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.sms.RequestSmsResult
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetSmsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val smsRepository: SmsRepository,
    val userSessionManager: UserSessionManager,
) {
    suspend fun execute(phoneNumber: String, captchaToken: String? = null): Result<RequestSmsResult> =
        withContext(dispatcherProvider.io()) {
            apiRequestBuilder.beginRequest()
                .put("phoneNumber", phoneNumber)
                .apply { captchaToken?.let { put("captchaToken", it) } }
                .build()
                .let { smsRepository.requestSmsCode(it) }
                .let { if (it !is Result.Success) it.mapError() else it }
        }
}
