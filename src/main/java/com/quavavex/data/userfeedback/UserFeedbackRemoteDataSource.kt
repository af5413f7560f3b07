/*
 * Adds a post call to the shared RemoteDataSource base, typed with String, UserFeedback and
 * ApiRequestData, that sends a raw request body.
 */
package com.quavavex.data.userfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userfeedback.UserFeedback

abstract class UserFeedbackRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, UserFeedback, ApiRequestData>(errorHandler) {
    abstract suspend fun post(body: ApiRequestData): Result<UserFeedback>
}
