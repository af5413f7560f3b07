/*
 * Fetches the current level sorting question list from the API service and turns the HTTP outcome
 * into a Result. Thrown exceptions other than cancellation become NetworkError, a successful body
 * becomes Success, and any other response becomes ApiError. The id-based and parameter-based
 * lookups throw, so current() is the only usable read. Ignorable 4xx responses are logged as
 * warnings, and other 4xx responses are logged as errors.
 */
package com.quavavex.data.levelsortingquestion

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionListApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal class LevelSortingQuestionListRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val levelSortingQuestionListApiService: LevelSortingQuestionListApiService,
    private val errorResponseHandler: ErrorResponseHandler
) : LevelSortingQuestionListRemoteDataSource(errorResponseHandler) {
    /**
     * This throws instead of returning a Result, so callers must use current().
     */
    override suspend fun getById(id: String): Result<LevelSortingQuestionList> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LevelSortingQuestionList>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<LevelSortingQuestionList>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun current(): Result<LevelSortingQuestionList> {
        val response = try {
            levelSortingQuestionListApiService.current(authRoleProvider.provide())
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // reported as a network failure.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The returned error holds a new IOException with no cause, so the real exception
            // appears only in the warning log above.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // A null body or a null result also fails this check and throws, rather than producing
            // a Result.
            if (data !is LevelSortingQuestionList) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            return Result.Success(data)
        }
        // The HTTP status code and the error body parsed by the shared handler together form the
        // failure that is returned on every path below.
        val apiError = Result.ApiError<LevelSortingQuestionList>(response.code(), errorResponseHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code >= 400 && code < 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            // The 401 exclusion above means an unauthorized response is never treated as
            // ignorable, even if IgnorableErrors would match it.
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        val errorCode = apiError.code
        // For example, a 404 that IgnorableErrors does not match is logged here as an error. A 401
        // or a 5xx response skips logging and is returned unchanged.
        if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
            val message = StringBuilder()
            message.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        return apiError
    }
}
