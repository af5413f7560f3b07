package com.quavavex.service.repeatinglessonsequence

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import java.time.Instant
import retrofit2.Response

/**
 * token is the viewAs value. The parameter names are the ones callers pass by name.
 */
interface RepeatingLessonSequenceApiService : GettableApiService<RepeatingLessonSequence> {

    suspend fun forStudent(userId: String, token: String): Response<QuavavexResponse<List<RepeatingLessonSequence>>>

    suspend fun acceptRequest(lessonSequenceId: String, token: String): Response<QuavavexResponse<RepeatingLessonSequence>>

    suspend fun cancelRequest(lessonSequenceId: String, token: String): Response<QuavavexResponse<RepeatingLessonSequence>>

    /**
     * userId is the id of the sequence whose lessons are cancelled from time on.
     */
    suspend fun cancelLessons(
        userId: String,
        token: String,
        time: Instant?,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    suspend fun canRequest(
        studentId: String,
        tutorId: String,
        token: String,
    ): Response<QuavavexResponse<CanRequestResult>>

    /**
     * count is the lesson length in minutes.
     */
    suspend fun requestRepeatingLesson(
        tutorId: String,
        studentId: String,
        count: Int,
        endTime: Instant?,
        startTime: Instant?,
        token: String,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    suspend fun getFormParameterBoundaries(
        userId: String,
        time: Instant?,
    ): Response<QuavavexResponse<FormParameterBoundaries>>
}
