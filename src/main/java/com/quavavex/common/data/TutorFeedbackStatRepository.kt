/*
 * Contract for fetching a tutor's feedback statistics, optionally only the pinned ones.
 */
package com.quavavex.common.data

import com.quavavex.common.model.TutorFeedbackStat
import io.reactivex.Single

interface TutorFeedbackStatRepository {
    fun getStats(tutorId: String, onlyFetchPinned: Boolean): Single<List<TutorFeedbackStat>>
}
