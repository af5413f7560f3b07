/*
 * Stores a booking as pending for the current display user by passing that user's ID to
 * PendingBookingRepository.saveBookingData.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.mapDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SavePendingBookingAction @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val pendingBookingRepository: PendingBookingRepository,
) : Action<SingleLessonBookingData, Result<Unit>> {
    override suspend fun execute(params: SingleLessonBookingData): Result<Unit> {
        // first() waits for one mapped emission and then reports success, whether or not the cache
        // write launched by the repository has finished.
        return userSessionManager.mapDisplayUserId {
            pendingBookingRepository.saveBookingData(it, params)
        }.first().let { Unit.wrapInSuccess() }
    }
}
