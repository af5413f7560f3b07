/*
 * Serves corrective feedback from CorrectiveFeedbackApi. getOrCreate sends the role from
 * AuthRoleProvider together with the lesson and user ids. getResult turns the Retrofit response
 * into a Result, and mapSuccess narrows its Success to the response's result field.
 */
package com.quavavex.data.correctivefeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.getResult
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.correctivefeedback.CorrectiveFeedback
import com.quavavex.service.correctivefeedback.CorrectiveFeedbackApi
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject

/** The endpoint serves only getOrCreate; the inherited lookups throw. */
class CorrectiveFeedbackRemoteDataSourceImpl @Inject constructor(
    errorResponseHandler: ErrorResponseHandler,
    private val api: CorrectiveFeedbackApi,
    private val authRoleProvider: AuthRoleProvider,
) : CorrectiveFeedbackRemoteDataSource(errorResponseHandler) {

    /**
     * provide() runs inside the request lambda, so the role is read again on every call. Any
     * exception it throws becomes a NetworkError through getResult.
     */
    override suspend fun getOrCreate(lessonId: String, userId: String): Result<CorrectiveFeedback> =
        errorHandler.getResult { api.getOrCreate(authRoleProvider.provide(), lessonId, userId) }
            .mapSuccess { it.result }

    /**
     * These lookups throw instead of returning a failed Result, so any caller of them gets an
     * exception, not an error value.
     */
    override suspend fun getById(id: String): Result<CorrectiveFeedback> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, CorrectiveFeedback>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<CorrectiveFeedback>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }
}
