/*
 * Resets the user's password by passing email, code and new password to the user repository on the
 * IO dispatcher.
 */
package com.quavavex.domain.user

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.Action
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.ResetPasswordResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Sets a new password with the code the user was sent by email.
 */
class ResetPasswordAction @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
) : Action<ResetPasswordAction.Params, Result<ResetPasswordResponse>> {

    /**
     * withContext moves the repository call onto the IO dispatcher, so a caller on the main thread
     * doesn't block on it; the repository's result is returned as is.
     */
    override suspend fun execute(params: Params): Result<ResetPasswordResponse> = withContext(dispatcherProvider.io()) {
        userRepository.resetPassword(params.email, params.code, params.password)
    }

    data class Params(val email: String, val code: String, val password: String)
}
