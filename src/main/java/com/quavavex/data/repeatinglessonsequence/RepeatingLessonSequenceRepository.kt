/*
 * Delegates every repeating lesson sequence operation to the injected remote data source, with no
 * other state or cache. Reads and the accept and cancel-request actions return cold flows that
 * emit one Result, while cancelling lessons, eligibility checks, requests and form limits are
 * suspend calls returning the Result directly.
 */
package com.quavavex.data.repeatinglessonsequence

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.repeatinglessonsequence.FormParameterBoundaries
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RepeatingLessonSequenceRepository @Inject constructor(
    private val remoteDataSource: RepeatingLessonSequenceRemoteDataSource
) : Repository<String, RepeatingLessonSequence, ApiRequestData> {
    /**
     * Because this is built with flow, the remote call runs only when the flow is collected and
     * runs again on each new collection, emitting exactly one Result.
     */
    override fun getById(id: String): Flow<Result<RepeatingLessonSequence>> = flow {
        emit(remoteDataSource.getById(id))
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, RepeatingLessonSequence>>> = flow {
        emit(remoteDataSource.getByIds(ids))
    }

    override fun getMany(params: ApiRequestData): Flow<Result<List<RepeatingLessonSequence>>> = flow {
        emit(remoteDataSource.getMany(params))
    }

    fun forStudent(studentId: String): Flow<Result<List<RepeatingLessonSequence>>> = flow {
        emit(remoteDataSource.forStudent(studentId))
    }

    /**
     * Accepting runs only on collection, so a caller that never collects sends no request, and
     * collecting twice sends it twice.
     */
    fun acceptRequest(lessonSequenceId: String): Flow<Result<RepeatingLessonSequence>> = flow {
        emit(remoteDataSource.acceptRequest(lessonSequenceId))
    }

    fun cancelRequest(lessonSequenceId: String): Flow<Result<RepeatingLessonSequence>> = flow {
        emit(remoteDataSource.cancelRequest(lessonSequenceId))
    }

    /**
     * Unlike the flow methods, this makes the remote call as soon as it is invoked from a
     * coroutine.
     */
    suspend fun cancelLessons(lessonSequenceId: String, fromDate: Instant): Result<RepeatingLessonSequence> =
        remoteDataSource.cancelLessons(lessonSequenceId, fromDate)

    suspend fun canRequest(studentId: String, tutorId: String): Result<Boolean> =
        remoteDataSource.canRequest(studentId, tutorId)

    suspend fun requestRepeatingLesson(
        studentId: String,
        tutorId: String,
        weeklyBookings: Int,
        startTimeUTC: Instant,
        endTimeUTC: Instant,
    ): Result<RepeatingLessonSequence> = remoteDataSource.requestRepeatingLesson(
        studentId, tutorId, weeklyBookings, startTimeUTC, endTimeUTC
    )

    suspend fun getFormParameterBoundaries(studentId: String, date: Instant): Result<FormParameterBoundaries> =
        remoteDataSource.getFormParameterBoundaries(studentId, date)
}
