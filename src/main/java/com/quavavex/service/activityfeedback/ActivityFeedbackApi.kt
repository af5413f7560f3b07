/*
 * Retrofit declarations for activity feedback. Both calls share one path: GET lists a user's
 * entries and POST creates one, and each reply is wrapped in QuavavexResponse.
 */
package com.quavavex.service.activityfeedback

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ActivityFeedbackApi {
    @GET("/api/activity_feedbacks")
    suspend fun get(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String,
    ): Response<QuavavexResponse<List<ActivityFeedback>>>

    @POST("/api/activity_feedbacks")
    suspend fun create(
        @Query("viewAs") viewAs: String,
        @Body body: ActivityFeedbackRequestBody,
    ): Response<QuavavexResponse<ActivityFeedback>>
}
