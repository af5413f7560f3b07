/*
 * Fetches the lesson lengths available to the current display user from the lesson repository, on
 * the default dispatcher. A null display user or blank user id is logged and returned as an API
 * error without calling the repository.
 */
package com.quavavex.lessonv2.schedule

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetAvailableLessonLengthsUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(): Result<List<Int>> = withContext(dispatcherProvider.default()) {
        val userId = userSessionManager.displayUser?.userId
        if (userId.isNullOrBlank()) {
            Timber.e("Display user was null when one was expected")
            return@withContext Result.ApiError()
        }
        // The repository's Result is returned as is, whether success or error.
        return@withContext lessonV2Repository.getAvailableLessonLengths(userId)
    }
}
