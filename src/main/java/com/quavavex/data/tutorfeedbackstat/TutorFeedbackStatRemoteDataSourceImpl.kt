/*
 * Fetches a tutor's feedback stats for the given onlyFetchPinned flag and maps the outcome to a
 * Result, following the same steps as the feedback options source. A thrown call becomes
 * NetworkError, a successful response becomes Success of the body's result list, and any other
 * response becomes ApiError with the status code and parsed error body. 4xx responses except 401
 * are logged, as a warning when IgnorableErrors accepts them and as an error otherwise, and the
 * same ApiError is returned either way.
 */
package com.quavavex.data.tutorfeedbackstat

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStat
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStatApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class TutorFeedbackStatRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: TutorFeedbackStatApiService,
    private val errorHandler: ErrorResponseHandler,
) : TutorFeedbackStatRemoteDataSource() {

    override suspend fun getStats(
        tutorId: String,
        onlyFetchPinned: Boolean,
    ): Result<List<TutorFeedbackStat>> {
        val response = try {
            apiService.getStats(
                tutorId = tutorId,
                onlyFetchPinned = onlyFetchPinned,
                viewAs = authRoleProvider.provide(),
            )
        } catch (ex: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working. Other exceptions are
            // logged and replaced by a bare IOException, which drops the cause from the Result.
            if (ex is CancellationException) throw ex
            Timber.w(ex)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val data = response.body()?.result
            // A null body, a null result or a non-list result throws IllegalStateException out of
            // getStats rather than yielding a Result. The cast below does not check element types.
            if (data !is List<*>) {
                throw IllegalStateException(
                    "Incorrect data type from server is unexpected"
                )
            }

            @Suppress("UNCHECKED_CAST")
            return Result.Success(data as List<TutorFeedbackStat>)
        } else {
            val errorResult =
                Result.ApiError<List<TutorFeedbackStat>>(
                    response.code(),
                    errorHandler.parse(response.errorBody())
                )

            // Shared error handling logic
            with(errorResult) {
                val request = response.raw().request

                // Shared error handling logic - check for ignorable errors
                val errorType = error?.type
                val method = request.method
                val urlString = request.url.toString()
                val statusCode = code
                if (statusCode != null && statusCode in 400..499) {
                    // Check if this error should be ignored
                    if (statusCode != 401 && IgnorableErrors.shouldIgnore(
                            errorType,
                            method,
                            urlString,
                            statusCode
                        )
                    ) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $statusCode $method $urlString")
                        // Still return the error so callers can handle it, but don't report it as an error
                        return errorResult
                    }
                }

                // Reached only for statuses that were not ignored. A 403, for example, logs "API
                // Error: 403 status: ..." followed by any detail, data and type, then the url. A
                // 401, or any status outside 400..499, is returned without logging.
                if (code in 400..499 && code != 401) {
                    val message = buildString {
                        append("API Error: ${code}")
                        error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail -> append(" detail: $detail") }
                            it.data?.let { data -> append(" data: $data") }
                            // Include error type if present
                            it.type?.let { type -> append(" type: $type") }
                        }
                        // Include the request URL for error tracking
                        urlString?.let { url -> append(" url: $url") }
                    }

                    Timber.e(message)
                }
            }

            return errorResult
        }
    }
}
