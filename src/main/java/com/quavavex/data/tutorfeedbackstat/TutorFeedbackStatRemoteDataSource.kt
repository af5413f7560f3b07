/*
 * Declares the suspend contract for fetching a tutor's feedback stats, given the onlyFetchPinned
 * flag, as a Result-wrapped list.
 */
package com.quavavex.data.tutorfeedbackstat

import com.quavavex.data.core.Result
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStat

abstract class TutorFeedbackStatRemoteDataSource {
    abstract suspend fun getStats(
        tutorId: String,
        onlyFetchPinned: Boolean,
    ): Result<List<TutorFeedbackStat>>
}
