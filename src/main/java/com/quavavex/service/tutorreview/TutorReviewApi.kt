/*
 * Retrofit contract for the reviews of one lesson participant. viewAs and lessonParticipantId go
 * out as query parameters, and the body wraps a list.
 */
package com.quavavex.service.tutorreview

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorReviewApi {

    @GET("/api/tutor_reviews/for_lesson_participant")
    suspend fun forLessonParticipant(
        @Query("viewAs") viewAs: String,
        @Query("lessonParticipantId") lessonParticipantId: String,
    ): Response<QuavavexResponse<List<TutorReview>>>
}
