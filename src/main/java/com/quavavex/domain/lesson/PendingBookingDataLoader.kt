package com.quavavex.domain.lesson

import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The lesson the display user chose with the tutor whose id is given, kept while the user buys
 * minutes; null when there is none.
 */
class PendingBookingDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val pendingBookingRepository: PendingBookingRepository,
) : DataLoader<String, SingleLessonBookingData?> {

    override fun load(params: String, forceRefresh: Boolean): Flow<SingleLessonBookingData?> =
        userSessionManager.flowDisplayUserId { userId ->
            pendingBookingRepository.getBookingDataOrNull(userId).map { booking -> booking?.takeIf { it.tutorId == params } }
        }

    override fun refresh() {
    }
}
