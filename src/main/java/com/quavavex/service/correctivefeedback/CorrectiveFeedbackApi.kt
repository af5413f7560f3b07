package com.quavavex.service.correctivefeedback

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface CorrectiveFeedbackApi {
    /**
     * The feedback of the student [userId] on the lesson [lessonId]; the server starts working it
     * out on the first call.
     */
    @POST("/api/corrective_feedbacks/get_or_create")
    suspend fun getOrCreate(
        @Query("viewAs") viewAs: String,
        @Query("lessonId") lessonId: String,
        @Query("userId") userId: String,
    ): Response<QuavavexResponse<CorrectiveFeedback>>
}
