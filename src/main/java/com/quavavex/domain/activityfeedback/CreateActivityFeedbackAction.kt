/*
 * Domain action for sending activity feedback. The current display user id flow, this action and
 * the caller's Params go into a mapping flow, and execute returns that flow's first result. The
 * repository is internal rather than private, so code in the same module can reach it.
 */
package com.quavavex.domain.activityfeedback

import com.quavavex.data.activityfeedback.ActivityFeedbackRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.activityfeedback.ActivityFeedback
import com.quavavex.service.activityfeedback.FeedbackType
import com.quavavex.service.feedbackcategory.FeedbackCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Sends the display user's feedback on an activity; the result is the created feedback.
 */
class CreateActivityFeedbackAction @Inject constructor(
    private val userSessionManager: UserSessionManager,
    internal val activityFeedbackRepository: ActivityFeedbackRepository,
) : Action<CreateActivityFeedbackAction.Params, Result<ActivityFeedback>> {

    /**
     * moduleId and both reason fields are nullable, so feedback can be sent without a module or
     * reasons.
     */
    data class Params(
        val feedbackCategory: FeedbackCategory,
        val feedbackType: FeedbackType,
        val moduleId: String?,
        val feedbackReasonOptions: List<String>?,
        val feedbackReasonAdditionalDetails: String?,
    )

    /**
     * first() stops collecting after one value, so each call yields one result. If the flow
     * completes without emitting, first() throws NoSuchElementException.
     */
    override suspend fun execute(params: Params): Result<ActivityFeedback> =
        CreateActivityFeedbackActionExecuteMapFlow(userSessionManager.displayUserIdFlow(), this, params).first()
}
