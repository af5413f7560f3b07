/*
 * Keeps each user's pending single-lesson booking in an in-memory cache keyed by user ID and
 * exposes it as flows. The class is a singleton, so every injection point shares one cache. Writes
 * run in coroutines launched on the injected scope.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class PendingBookingRepository @Inject constructor(
    private val coroutineScope: CoroutineScope,
) {

    private val bookingDataCache = InMemoryCache<String, SingleLessonBookingData>()

    fun getBookingData(
        userId: String,
        defaultValue: SingleLessonBookingData? = null,
    ): Flow<Result.Success<SingleLessonBookingData>> =
        bookingDataCache.getByKey(userId, defaultValue)

    /**
     * The user's saved booking, or null while there is none.
     */
    fun getBookingDataOrNull(userId: String): Flow<SingleLessonBookingData?> =
        bookingDataCache.getByKeySet(setOf(userId)).map { (it as? Result.Success)?.data?.get(userId) }

    /**
     * Returns before the write happens, so a read made right after this call may not yet see the
     * new booking.
     */
    fun saveBookingData(userId: String, bookingData: SingleLessonBookingData) {
        coroutineScope.launch {
            bookingDataCache.put(userId, bookingData.wrapInSuccess())
        }
    }
}
