/*
 * Verifies an SMS code on the IO dispatcher. It builds a request body holding the code and phone
 * number, then sends it to the repository along with the displayed user's id. A success is
 * returned unchanged.
 */
package com.quavavex.settings.discovery.verifyphone

import com.quavavex.data.core.Result
import com.quavavex.data.user.china.ChinaUserRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.user.china.VerifySmsResult
import javax.inject.Inject
import kotlinx.coroutines.withContext

class VerifySmsCodeUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val userRepository: ChinaUserRepository,
    val userSessionManager: UserSessionManager
) {
    suspend fun execute(phoneNumber: String, smsCode: String): Result<VerifySmsResult> = withContext(dispatcherProvider.io()) {
        val data = apiRequestBuilder
            .beginRequest()
            .put("verifyCode", smsCode)
            .put("phoneNumber", phoneNumber)
            .build()
        // When there is no display user, userId is null, and that null is still passed to the
        // repository.
        val userId = userSessionManager.getDisplayUser()?.userId
        val result = userRepository.verifySmsCode(userId, data)
        // Anything other than a success is passed through mapError.
        return@withContext if (result is Result.Success) result else result.mapError()
    }
}
