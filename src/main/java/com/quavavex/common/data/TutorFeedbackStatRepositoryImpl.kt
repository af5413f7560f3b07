/*
 * Fetches a tutor's feedback statistics from Webservice, passing the tutor id as userId and the
 * flag as pinned.
 */
package com.quavavex.common.data

import com.quavavex.common.Webservice
import com.quavavex.common.model.TutorFeedbackStat
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TutorFeedbackStatRepositoryImpl @Inject constructor() :
    TutorFeedbackStatRepository {
    override fun getStats(
        tutorId: String,
        onlyFetchPinned: Boolean
    ): Single<List<TutorFeedbackStat>> {
        // subscribeOn starts the work on the io scheduler, but no observeOn is applied here, so
        // callers must pick the thread they observe on.
        return Webservice.TutorFeedbackStats.fetchById(
            userId = tutorId,
            pinned = onlyFetchPinned
        ).subscribeOn(Schedulers.io())
    }
}
