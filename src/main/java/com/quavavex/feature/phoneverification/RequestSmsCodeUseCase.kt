package com.quavavex.feature.phoneverification

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.RequestSendSmsCodeBody
import com.quavavex.utils.ResourceManager
import kotlinx.coroutines.withContext

/**
 * Asks the server to text a verification code to a phone number of the signed-in student. The
 * result is the message to show when it fails, or null.
 */
class RequestSmsCodeUseCase(
    private val userRepository: UserRepository,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
) {
    suspend fun execute(phoneNumber: String, captchaToken: String?): String? = withContext(dispatcherProvider.io()) {
        val userId = userSessionManager.authUser?.userId
            ?: return@withContext resourceManager.getString(R.string.phone_verification_error_request_sms_code)
        when (val result = userRepository.requestSmsCode(userId, RequestSendSmsCodeBody(phoneNumber, captchaToken))) {
            is Result.Success -> null
            is Result.ApiError -> result.error?.errorText
                ?: resourceManager.getString(R.string.phone_verification_error_request_sms_code)
            else -> resourceManager.getString(R.string.phone_verification_error_request_sms_code)
        }
    }
}
