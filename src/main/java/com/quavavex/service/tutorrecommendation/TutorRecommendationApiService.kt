/*
 * Gives the service layer TutorRecommendationApi's single call, with the same parameters and the
 * same response type.
 */
package com.quavavex.service.tutorrecommendation

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface TutorRecommendationApiService {
    suspend fun currentTutorRecommendations(viewAs: String, studentId: String): Response<QuavavexResponse<TutorRecommendation>>
}
