/*
 * Retrofit contract for a student's current recommendation. The leading slash resolves the path
 * from the host root rather than from the base URL's path.
 */
package com.quavavex.service.tutorrecommendation

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorRecommendationApi {

    @GET("/api/tutor_recommendations/current")
    suspend fun currentTutorRecommendations(
        @Query("viewAs") viewAs: String,
        @Query("studentId") studentId: String,
    ): Response<QuavavexResponse<TutorRecommendation>>
}
