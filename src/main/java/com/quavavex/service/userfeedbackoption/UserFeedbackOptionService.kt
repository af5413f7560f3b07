/*
 * Gives GettableApiService the model class and the user_feedback_options endpoint for
 * UserFeedbackOption. It also adds getAll, which the implementation sends through the dedicated
 * UserFeedbackOptionApi rather than the generic service.
 */
package com.quavavex.service.userfeedbackoption

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface UserFeedbackOptionService : GettableApiService<UserFeedbackOption> {

    override val modelClass: Class<UserFeedbackOption>
        get() = UserFeedbackOption::class.java

    override val endpointName: String
        get() = "user_feedback_options"

    suspend fun getAll(languageCode: String, viewAs: String): Response<QuavavexResponse<List<UserFeedbackOption>>>
}
