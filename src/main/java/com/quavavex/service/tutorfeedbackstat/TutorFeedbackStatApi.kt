/*
 * Declares the Retrofit GET for a tutor's feedback stats; the three arguments become query
 * parameters, and the Response keeps the status and body.
 */
package com.quavavex.service.tutorfeedbackstat

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorFeedbackStatApi {

    @GET("/api/tutor_feedback_stats")
    suspend fun getStats(
        @Query("tutorId") tutorId: String,
        @Query("onlyFetchPinned") onlyFetchPinned: Boolean,
        @Query("viewAs") viewAs: String
    ): Response<
    QuavavexResponse<List<TutorFeedbackStat>>>
}
