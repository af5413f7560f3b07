/*
 * Declares the server calls for activity feedback on top of the shared remote data source, keyed
 * by String and holding ActivityFeedback. Subclasses supply a user's feedback list and the call
 * that creates one.
 */
package com.quavavex.data.activityfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.activityfeedback.ActivityFeedback
import com.quavavex.service.activityfeedback.ActivityFeedbackRequestBody
import com.quavavex.service.core.ApiRequestData

abstract class ActivityFeedbackRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, ActivityFeedback, ApiRequestData>(errorHandler) {

    abstract suspend fun get(userId: String): Result<List<ActivityFeedback>>

    abstract suspend fun create(activityFeedbackRequestBody: ActivityFeedbackRequestBody): Result<ActivityFeedback>
}
