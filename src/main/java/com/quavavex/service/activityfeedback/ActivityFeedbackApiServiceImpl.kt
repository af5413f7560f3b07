/*
 * Hands each call unchanged to the Retrofit ActivityFeedbackApi. Non-2xx replies come back inside
 * the Response, not as exceptions, while network failures still throw.
 */
package com.quavavex.service.activityfeedback

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class ActivityFeedbackApiServiceImpl @Inject constructor(
    private val api: ActivityFeedbackApi,
) : ActivityFeedbackApiService {
    override suspend fun get(
        viewAs: String,
        userId: String,
    ): Response<QuavavexResponse<List<ActivityFeedback>>> = api.get(viewAs, userId)

    override suspend fun create(
        viewAs: String,
        body: ActivityFeedbackRequestBody,
    ): Response<QuavavexResponse<ActivityFeedback>> = api.create(viewAs, body)
}
