package com.quavavex.lessonv2.schedule

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Saves the display user's answer to the group lessons age question, then reloads the display
 * user so that the answer is seen by GetUserIsVerifiedForGroupsUseCase.
 */
class UpdateGroupsSelfVerificationUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(isSelfVerifiedForGroups: Boolean): Result<Boolean> =
        withContext(dispatcherProvider.io()) {
            val userId = userSessionManager.displayUser?.userId
                ?: return@withContext Result.ApiError()
            val result = userRepository.updateGroupsSelfVerification(userId, isSelfVerifiedForGroups)
            if (result is Result.Success) userSessionManager.refreshDisplayUser()
            result.mapSuccess { isSelfVerifiedForGroups }
        }
}
