package com.quavavex.service.aiuserassessment

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AiUserAssessmentApi {
    @GET("/api/ai_user_assessments")
    suspend fun forUser(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String,
    ): Response<QuavavexResponse<List<AiUserAssessment>>>

    /**
     * The server starts a new assessment for the signed-in user; there is no body.
     */
    @POST("/api/ai_user_assessments")
    suspend fun create(@Query("viewAs") viewAs: String): Response<QuavavexResponse<AiUserAssessment>>
}
