/*
 * Asks the user repository to send the email verification link for a user id, off the caller's
 * thread.
 */
package com.quavavex.domain.user

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.User
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Sends the user the link that verifies their email address.
 */
class SendEmailLinkUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
) {
    /**
     * Runs on the IO dispatcher and returns the repository's User result unchanged.
     */
    suspend fun execute(userId: String): Result<User> = withContext(dispatcherProvider.io()) {
        userRepository.sendEmailVerificationLink(userId)
    }
}
