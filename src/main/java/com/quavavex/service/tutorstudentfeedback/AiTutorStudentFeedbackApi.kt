/*
 * Retrofit call that reads AiTutorStudentFeedback records for a set of lessons. Each id becomes
 * one lessonId[] query pair, and because lessonIds is a Set, no id is sent twice.
 */
package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AiTutorStudentFeedbackApi {

    @GET("/api/ai_tutor_student_feedbacks/for_lessons")
    suspend fun forLessons(
        @Query("lessonId[]") lessonIds: Set<String>,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<AiTutorStudentFeedback>>>
}
