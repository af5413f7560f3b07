/*
 * Fetches a user's lesson stats from the API service and turns each outcome into a Result. Calls
 * to the service are tagged with the role from authRoleProvider. A thrown call becomes a
 * NetworkError, and a 2xx response returns its list. Any other response becomes an ApiError after
 * being logged as a warning, an error, or not at all. Only forUserLesson is served; the other
 * lookups always throw.
 */
package com.quavavex.data.userlessonstats

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userlessonstats.UserLessonStats
import com.quavavex.service.userlessonstats.UserLessonStatsApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class UserLessonStatsRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: UserLessonStatsApiService,
    errorHandler: ErrorResponseHandler,
) : UserLessonStatsRemoteDataSource(errorHandler) {

    /**
     * Single, paged and batch lookups are not served by this source and throw on every call.
     */
    override suspend fun getById(id: String) = throw UnsupportedOperationException()

    override suspend fun getMany(params: ApiRequestData) = throw UnsupportedOperationException()

    override suspend fun forUserLesson(lessonId: String?, userId: String?): Result<List<UserLessonStats>> {
        val response = try {
            apiService.forUserLesson(
                lessonId,
                userId,
                authRoleProvider.provide(),
            )
        } catch (t: Exception) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // reported as a NetworkError.
            if (t is CancellationException) throw t
            Timber.w(t)
            // Any other exception from the call, not only I/O failures, becomes a NetworkError with a
            // fresh IOException. The original is kept only in the warning log.
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val data = response.body()?.result
            // Only the list shape is checked. A null body or a non-list result throws
            // IllegalStateException from error() rather than returning a Result.
            if (data is List<*>) {
                return Result.Success(data)
            } else {
                error("Incorrect data type from server is unexpected")
            }
        }
        // Any non-2xx response reaches here. The parsed error body may be null, so its type and
        // details are read with safe calls below.
        val apiError = Result.ApiError<List<UserLessonStats>>(response.code(), errorHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        // Remaining 4xx codes other than 401 are logged as errors, for example "API Error: 422
        // status: … detail: … url: …". A 401 and a 5xx return without logging.
        if (code != null && code in 400..499 && code != 401) {
            val message = buildString {
                append("API Error: ${apiError.code}")
                apiError.error?.let { error ->
                    append(" status: ${error.status}")
                    error.detail?.let { append(" detail: $it") }
                    error.data?.let { append(" data: $it") }
                    error.type?.let { append(" type: $it") }
                }
                append(" url: $url")
            }
            Timber.e(message)
        }
        return apiError
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, UserLessonStats>> {
        throw UnsupportedOperationException()
    }
}
