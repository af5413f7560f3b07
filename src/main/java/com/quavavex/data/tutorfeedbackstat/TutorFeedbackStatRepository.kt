/*
 * Exposes the remote stats call as a cold Flow. Each collection makes one remote call and emits
 * its Result once, and exceptions thrown by the data source reach the collector.
 */
package com.quavavex.data.tutorfeedbackstat

import com.quavavex.data.core.Result
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TutorFeedbackStatRepository @Inject constructor(
    private val remoteDataSource: TutorFeedbackStatRemoteDataSource,
) {
    fun getStats(
        tutorId: String,
        onlyFetchPinned: Boolean,
    ): Flow<Result<List<TutorFeedbackStat>>> = flow {
        val result = remoteDataSource.getStats(
            tutorId = tutorId,
            onlyFetchPinned = onlyFetchPinned,
        )
        emit(result)
    }
}
