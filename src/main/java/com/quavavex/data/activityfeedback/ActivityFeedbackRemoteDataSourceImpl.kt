/*
 * Sends activity feedback reads and creates to the API service and turns each HTTP response into a
 * Result. Both get and create follow the same path: any thrown exception except cancellation
 * becomes NetworkError, a successful body is cast to the expected payload type, and an
 * unsuccessful response becomes ApiError after logging. Client errors other than 401 are checked
 * against IgnorableErrors: matched ones log a warning and return early, while the rest log a
 * detailed error. The viewAs role is read once at construction and sent with every request, and
 * the three other lookups throw UnsupportedOperationException.
 */
package com.quavavex.data.activityfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.activityfeedback.ActivityFeedback
import com.quavavex.service.activityfeedback.ActivityFeedbackApiService
import com.quavavex.service.activityfeedback.ActivityFeedbackRequestBody
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Implementation of [ActivityFeedbackRemoteDataSource] which makes requests to the server through
 * the [ActivityFeedbackApiService].
 */
class ActivityFeedbackRemoteDataSourceImpl @Inject constructor(
    errorHandler: ErrorResponseHandler,
    authRoleProvider: AuthRoleProvider,
    private val apiService: ActivityFeedbackApiService,
) : ActivityFeedbackRemoteDataSource(errorHandler) {

    /**
     * Read only once, when the instance is built, so this instance keeps sending the same role
     * even if the provider would later return a different one.
     */
    private val viewAs: String = authRoleProvider.provide()

    override suspend fun get(userId: String): Result<List<ActivityFeedback>> {
        val response =
            try {
                apiService.get(viewAs = viewAs, userId = userId)
            } catch (ex: Exception) {
                // Rethrowing keeps coroutine cancellation working; without it a cancelled caller
                // would get a NetworkError result instead of stopping.
                if (ex is CancellationException) throw ex
                // Note: this will catch ConnectException and UnknownHostException
                Timber.w(ex)
                // The caught exception is only logged; callers get a new IOException with no
                // message or cause attached.
                return Result.NetworkError(IOException())
            }

        return if (response.isSuccessful) {
            val responseBody = response.body()
            // The cast checks only that the result is a List, not its element types; a null body
            // or a non-list result throws IllegalStateException from error() instead of returning
            // a Result.
            val data =
                responseBody?.result as? List<ActivityFeedback>
                    ?: error("Incorrect data type from server is unexpected")
            Result.Success(data)
        } else {
            val error =
                Result.ApiError<List<ActivityFeedback>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val path = request.url.toString()
            val method = request.method
            val statusCode = error.code
            // Only 4xx codes other than 401 are offered to shouldIgnore; for example, a 404 that
            // it matches on type, method and url is logged as a warning and returned before the
            // error log below.
            if (statusCode != null && statusCode in 400..499) {
                // Skip 401
                if (statusCode != 401 &&
                    IgnorableErrors.shouldIgnore(
                        type = errorType,
                        method = method,
                        url = path,
                        code = statusCode
                    )
                ) {
                    // A null error type prints as an empty string, so the warning then starts with
                    // two spaces before the status code.
                    val errorString = errorType ?: ""
                    Timber.w(
                        "Ignorable API response: $errorString $statusCode $method $path"
                    )
                    return error
                }
            }
            // 401 and every code outside 400..499, such as a 500, skip this block and are returned
            // without any log line, while an unmatched 403 is logged here with its status, detail,
            // data, type and url.
            if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
                val errorString = buildString {
                    append("API Error: ${error.code}")
                    error.error?.let {
                        append(" status: ${it.status}")
                        it.detail?.let { append(" detail: $it") }
                        it.data?.let { append(" data: $it") }
                        it.type?.let { append(" type: $it") }
                    }
                    // path comes from toString and so is never null, which means the url is always
                    // appended.
                    path?.let {
                        append(" url: $it")
                    }
                }
                Timber.e(errorString)
            }
            error
        }
    }
    /**
     * This endpoint only supports lookup by user and create, so the three generic lookups throw
     * rather than return a Result.
     */
    override suspend fun getById(id: String): Result<ActivityFeedback> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<ActivityFeedback>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, ActivityFeedback>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    /**
     * Uses the same error handling as get; the only difference is that the payload is cast to a
     * single ActivityFeedback instead of a list.
     */
    override suspend fun create(activityFeedbackRequestBody: ActivityFeedbackRequestBody): Result<ActivityFeedback> {
        val response =
            try {
                apiService.create(viewAs = viewAs, body = activityFeedbackRequestBody)
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                // Note: this will catch ConnectException and UnknownHostException
                Timber.w(ex)
                return Result.NetworkError(IOException())
            }

        return if (response.isSuccessful) {
            val responseBody = response.body()
            val data =
                responseBody?.result as? ActivityFeedback
                    ?: error("Incorrect data type from server is unexpected")
            Result.Success(data)
        } else {
            val error =
                Result.ApiError<ActivityFeedback>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val path = request.url.toString()
            val method = request.method
            val statusCode = error.code
            if (statusCode != null && statusCode in 400..499) {
                // Skip 401
                if (statusCode != 401 &&
                    IgnorableErrors.shouldIgnore(
                        type = errorType,
                        method = method,
                        url = path,
                        code = statusCode
                    )
                ) {
                    val errorString = errorType ?: ""
                    Timber.w(
                        "Ignorable API response: $errorString $statusCode $method $path"
                    )
                    return error
                }
            }
            if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
                val errorString = buildString {
                    append("API Error: ${error.code}")
                    error.error?.let {
                        append(" status: ${it.status}")
                        it.detail?.let { append(" detail: $it") }
                        it.data?.let { append(" data: $it") }
                        it.type?.let { append(" type: $it") }
                    }
                    path?.let {
                        append(" url: $it")
                    }
                }
                Timber.e(errorString)
            }
            error
        }
    }
}
