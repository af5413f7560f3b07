package com.quavavex.feature.phoneverification

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.VerifyPhoneBody
import kotlinx.coroutines.withContext

/**
 * Checks the texted code, which verifies the signed-in student's phone number; the user is
 * refreshed afterwards so the rest of the app sees it.
 */
class VerifySmsCodeUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
    private val userSessionManager: UserSessionManager,
) {
    suspend fun execute(code: String): Result<*> = withContext(dispatcherProvider.io()) {
        val userId = userSessionManager.authUser?.userId ?: return@withContext Result.ApiError<Unit>(401, null)
        val result = userRepository.verifyPhone(userId, VerifyPhoneBody(code))
        if (result is Result.Success) {
            userSessionManager.refreshAuthUser()
        }
        result
    }
}
