/*
 * Forwards the call unchanged to the Retrofit proxy, so HTTP error codes arrive in the returned
 * Response rather than as exceptions.
 */
package com.quavavex.service.tutorrecommendation

import javax.inject.Inject

class TutorRecommendationApiServiceImpl @Inject constructor(
    private val tutorRecommendationApi: TutorRecommendationApi,
) : TutorRecommendationApiService {

    override suspend fun currentTutorRecommendations(viewAs: String, studentId: String) =
        tutorRecommendationApi.currentTutorRecommendations(viewAs, studentId)
}
