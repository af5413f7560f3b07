/*
 * Wraps each remote call in a cold Flow that emits a single Result, so the request runs on each
 * collection rather than when the method is called.
 */
package com.quavavex.data.tutorstatus

import com.quavavex.data.core.Result
import com.quavavex.service.tutorstatus.TutorStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TutorStatusRepository @Inject constructor(
    private val remoteDataSource: TutorStatusRemoteDataSource
) {
    fun forTutors(tutorIds: List<String>): Flow<Result<List<TutorStatus>>> = flow {
        emit(remoteDataSource.forTutors(tutorIds))
    }

    fun getOnline(): Flow<Result<List<TutorStatus>>> = flow {
        emit(remoteDataSource.getOnline())
    }
}
