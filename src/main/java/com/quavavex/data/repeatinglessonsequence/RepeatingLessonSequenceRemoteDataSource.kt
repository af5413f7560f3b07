/*
 * Remote source of repeating lesson sequences keyed by string id. Beyond the generic lookups from
 * RemoteDataSource it fetches one student's sequences, accepts or cancels a request by sequence
 * id, cancels lessons for a user at a given instant, checks whether a student may request a tutor,
 * requests a number of lessons between two instants and fetches form limits for a user at a time.
 */
package com.quavavex.data.repeatinglessonsequence

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.repeatinglessonsequence.FormParameterBoundaries
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import java.time.Instant

abstract class RepeatingLessonSequenceRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, RepeatingLessonSequence, ApiRequestData>(errorHandler) {
    abstract suspend fun forStudent(studentId: String): Result<List<RepeatingLessonSequence>>
    abstract suspend fun acceptRequest(lessonSequenceId: String): Result<RepeatingLessonSequence>
    abstract suspend fun cancelRequest(lessonSequenceId: String): Result<RepeatingLessonSequence>
    abstract suspend fun cancelLessons(userId: String, time: Instant): Result<RepeatingLessonSequence>
    abstract suspend fun canRequest(studentId: String, tutorId: String): Result<Boolean>
    abstract suspend fun requestRepeatingLesson(studentId: String, tutorId: String, count: Int, startTime: Instant, endTime: Instant): Result<RepeatingLessonSequence>
    abstract suspend fun getFormParameterBoundaries(userId: String, time: Instant): Result<FormParameterBoundaries>
}
