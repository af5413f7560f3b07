/*
 * Loads the signed-in user's profile from the repository on the IO dispatcher, and returns an
 * error result instead of calling the repository when no user is signed in.
 */
package com.quavavex.settings.discovery

import com.quavavex.data.core.Result
import com.quavavex.data.user.china.ChinaUserRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.china.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The signed-in user's profile as the China build keeps it (phone number, referral code). */
class UserStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val userRepository: ChinaUserRepository,
) {

    suspend fun execute(): Result<UserInfo> = withContext(dispatcherProvider.io()) {
        // A null auth user or a null user id ends the block early with IllegalStateError, so
        // getUserInfo is never called without an id.
        val userId = userSessionManager.authUser?.userId
            ?: return@withContext Result.IllegalStateError(IllegalStateException("no signed-in user"))
        userRepository.getUserInfo(userId)
    }
}
