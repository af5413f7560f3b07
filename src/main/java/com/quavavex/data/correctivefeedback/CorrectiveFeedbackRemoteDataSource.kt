/*
 * Extends the generic remote source for CorrectiveFeedback, which is keyed by String and queried
 * with ApiRequestData. It adds one extra call, getOrCreate, addressed by a lesson id and a user
 * id.
 */
package com.quavavex.data.correctivefeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.correctivefeedback.CorrectiveFeedback

abstract class CorrectiveFeedbackRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, CorrectiveFeedback, ApiRequestData>(errorHandler) {

    abstract suspend fun getOrCreate(lessonId: String, userId: String): Result<CorrectiveFeedback>
}
