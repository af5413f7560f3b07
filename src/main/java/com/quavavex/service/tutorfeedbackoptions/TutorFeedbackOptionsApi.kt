/*
 * Retrofit interface that fetches feedback options. A null studentId is left out of the query
 * string, because Retrofit skips null @Query values.
 */
package com.quavavex.service.tutorfeedbackoptions

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorFeedbackOptionsApi {

    @GET("/api/tutor_feedback_options")
    suspend fun getTutorFeedbackOptions(
        @Query("studentId") studentId: String?,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<TutorFeedbackOption>>>
}
