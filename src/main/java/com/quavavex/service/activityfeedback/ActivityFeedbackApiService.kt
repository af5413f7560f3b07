/*
 * The contract the app depends on for activity feedback; it mirrors ActivityFeedbackApi one to
 * one.
 */
package com.quavavex.service.activityfeedback

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface ActivityFeedbackApiService {
    suspend fun get(viewAs: String, userId: String): Response<QuavavexResponse<List<ActivityFeedback>>>

    suspend fun create(
        viewAs: String,
        body: ActivityFeedbackRequestBody,
    ): Response<QuavavexResponse<ActivityFeedback>>
}
