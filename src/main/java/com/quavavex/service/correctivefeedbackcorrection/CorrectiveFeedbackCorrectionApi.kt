/*
 * Declares the Retrofit calls for corrections: listing them for one student's lesson, flagging
 * one, and fetching its translated reasoning. Each call passes viewAs as a query parameter.
 */
package com.quavavex.service.correctivefeedbackcorrection

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CorrectiveFeedbackCorrectionApi {
    /**
     * Returns the corrections for the given lesson and user as a list inside the response wrapper.
     */
    @GET("/api/corrective_feedback_corrections")
    suspend fun forUserLesson(
        @Query("lessonId") lessonId: String,
        @Query("userId") userId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<CorrectiveFeedbackCorrection>>>

    /**
     * Sends ReportBody as the JSON body, and the response wraps a single correction.
     */
    @PUT("/api/corrective_feedback_corrections/{id}/report")
    suspend fun report(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body body: ReportBody,
    ): Response<QuavavexResponse<CorrectiveFeedbackCorrection>>

    /**
     * The reasoning of the correction [id] in the student's language.
     */
    @GET("/api/corrective_feedback_corrections/{id}/translated_reasoning")
    suspend fun getTranslatedReasoning(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<String>>
}
