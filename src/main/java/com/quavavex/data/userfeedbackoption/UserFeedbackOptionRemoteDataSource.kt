/*
 * Adds a call to the shared RemoteDataSource base, typed with String, UserFeedbackOption and
 * ApiRequestData, that fetches the options for a language code.
 */
package com.quavavex.data.userfeedbackoption

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userfeedbackoption.UserFeedbackOption

abstract class UserFeedbackOptionRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, UserFeedbackOption, ApiRequestData>(errorHandler) {
    abstract suspend fun getAll(languageCode: String): Result<List<UserFeedbackOption>>
}
