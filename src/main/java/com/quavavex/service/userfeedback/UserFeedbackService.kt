/*
 * Ties UserFeedback to the user_feedbacks endpoint by overriding the model class and endpoint name
 * that PostableApiService declares.
 */
package com.quavavex.service.userfeedback

import com.quavavex.service.core.service.PostableApiService

interface UserFeedbackService : PostableApiService<UserFeedback> {

    override val modelClass: Class<UserFeedback>
        get() = UserFeedback::class.java

    override val endpointName: String
        get() = "user_feedbacks"
}
