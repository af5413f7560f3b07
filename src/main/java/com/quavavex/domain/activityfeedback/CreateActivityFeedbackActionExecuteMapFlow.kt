package com.quavavex.domain.activityfeedback

import com.quavavex.data.core.Result
import com.quavavex.service.activityfeedback.ActivityFeedback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each user id from [upstream] to the result of creating the activity feedback for it. */
class CreateActivityFeedbackActionExecuteMapFlow(
    private val upstream: Flow<String>,
    private val action: CreateActivityFeedbackAction,
    private val params: CreateActivityFeedbackAction.Params
) : Flow<Result<ActivityFeedback>> {
    /**
     * Each collection collects upstream again, so collecting this flow twice creates feedback
     * again for every id emitted.
     */
    override suspend fun collect(collector: FlowCollector<Result<ActivityFeedback>>) {
        upstream.collect(CreateActivityFeedbackActionExecuteMapCollector(
            collector, action, params))
    }
}
