/*
 * Fetches tutor feedback options over the network and turns the outcome into a Result: a thrown
 * call becomes NetworkError, a successful response becomes Success of the body's result list, and
 * any other response becomes ApiError carrying the status code and the parsed error body. For 4xx
 * responses other than 401 the error is logged, as a warning when IgnorableErrors accepts it and
 * as an error otherwise. The same ApiError is returned in both cases, so logging is the only
 * difference between them.
 */
package com.quavavex.data.tutorfeedbackoptions

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class TutorFeedbackOptionsRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: TutorFeedbackOptionsApiService,
    private val errorHandler: ErrorResponseHandler,
    private val apiRequestBuilder: ApiRequestBuilder
) : TutorFeedbackOptionsRemoteDataSource() {

    override suspend fun getTutorFeedbackOptions(
        studentId: String?
    ): Result<List<TutorFeedbackOption>> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.getTutorFeedbackOptions(studentId = studentId, authRole = authRole)
        } catch (ex: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other failure, including one
            // from authRoleProvider.provide(), is logged and replaced by an IOException with no
            // message, so callers never see the original cause.
            if (ex is CancellationException) throw ex
            Timber.w(ex)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val data = response.body()?.result
            // A null body, a null result or a non-list result all throw here instead of returning
            // a Result, so this case reaches the caller as an exception.
            if (data !is List<*>) {
                throw IllegalStateException(
                    "Incorrect data type from server is unexpected"
                )
            }

            // Only the list type is checked, not its elements, so an element of the wrong type
            // would fail later, where the item is read.
            @Suppress("UNCHECKED_CAST")
            return Result.Success(data as List<TutorFeedbackOption>)
        } else {
            val errorResult =
                Result.ApiError<List<TutorFeedbackOption>>(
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
                // Example: a 404 that shouldIgnore accepts logs a warning and returns early. A 404
                // it rejects falls through to the error log below. A 401 or any 5xx skips both
                // logs and is returned without logging.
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
