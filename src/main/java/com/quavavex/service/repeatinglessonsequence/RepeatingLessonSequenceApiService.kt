package com.quavavex.service.repeatinglessonsequence

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import java.time.Instant
import retrofit2.Response

/**
 * The parameter names are the ones callers pass by name.
 */
interface RepeatingLessonSequenceApiService : GettableApiService<RepeatingLessonSequence> {

    suspend fun forStudent(userId: String, viewAs: String): Response<QuavavexResponse<List<RepeatingLessonSequence>>>

    suspend fun acceptRequest(lessonSequenceId: String, viewAs: String): Response<QuavavexResponse<RepeatingLessonSequence>>

    suspend fun cancelRequest(lessonSequenceId: String, viewAs: String): Response<QuavavexResponse<RepeatingLessonSequence>>

    /**
     * lessonSequenceId is the id of the sequence whose lessons are cancelled from time on.
     */
    suspend fun cancelLessons(
        lessonSequenceId: String,
        viewAs: String,
        time: Instant?,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    suspend fun canRequest(
        studentId: String,
        tutorId: String,
        viewAs: String,
    ): Response<QuavavexResponse<CanRequestResult>>

    /**
     * durationMinutes is the lesson length in minutes.
     */
    suspend fun requestRepeatingLesson(
        tutorId: String,
        studentId: String,
        durationMinutes: Int,
        endTime: Instant?,
        startTime: Instant?,
        viewAs: String,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    suspend fun getFormParameterBoundaries(
        userId: String,
        time: Instant?,
    ): Response<QuavavexResponse<FormParameterBoundaries>>
}
