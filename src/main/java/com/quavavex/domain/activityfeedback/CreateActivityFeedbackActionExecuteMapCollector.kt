/*
 * Turns each user id arriving from a flow into a create-feedback request built from fixed params,
 * and forwards the repository's result to the downstream collector, one request per id.
 */
package com.quavavex.domain.activityfeedback

import com.quavavex.data.core.Result
import com.quavavex.service.activityfeedback.ActivityFeedback
import com.quavavex.service.activityfeedback.ActivityFeedbackRequestBody
import kotlinx.coroutines.flow.FlowCollector

/** Creates the activity feedback for each received user id and passes the result downstream. */
class CreateActivityFeedbackActionExecuteMapCollector(
    private val collector: FlowCollector<Result<ActivityFeedback>>,
    private val action: CreateActivityFeedbackAction,
    private val params: CreateActivityFeedbackAction.Params
) : FlowCollector<String> {
    override suspend fun emit(userId: String) {
        // A null moduleId is sent as an empty string; the other params are passed in unchanged.
        val result =
            action.activityFeedbackRepository.create(ActivityFeedbackRequestBody(userId,
                params.feedbackCategory,
                params.feedbackType,
                    params.moduleId ?: "", params.feedbackReasonOptions, params.feedbackReasonAdditionalDetails))
        collector.emit(result)
    }
}
