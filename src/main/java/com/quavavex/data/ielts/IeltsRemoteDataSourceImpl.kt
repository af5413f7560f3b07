/*
 * Wraps the IELTS network service so that each remote call returns a Result value instead of
 * throwing. Every method follows the same path: call the service, turn any thrown exception except
 * cancellation into a NetworkError, unwrap the `result` field of a successful body, or build an
 * ApiError from a failed response. For failures, client errors other than 401 are first checked
 * against IgnorableErrors and either logged as a warning and returned, or logged as an error with
 * the server's details. The class keeps no state between calls, so its methods can be called in
 * any order.
 */
package com.quavavex.data.ielts

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.ielts.AiPromptResult
import com.quavavex.service.ielts.AnswerResult
import com.quavavex.service.ielts.IeltsApiService
import com.quavavex.service.ielts.MockTestTimes
import com.quavavex.service.ielts.PreparationResult
import com.quavavex.service.ielts.Question
import com.quavavex.service.ielts.QuestionGroup
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Holds three injected dependencies: the service does the HTTP calls, errorHandler turns an error
 * body into the error object on ApiError, and authRoleProvider supplies the argument for the mock
 * test times request only.
 */
class IeltsRemoteDataSourceImpl @Inject constructor(
    private val apiService: IeltsApiService,
    private val errorHandler: ErrorResponseHandler,
    private val authRoleProvider: AuthRoleProvider
) : IeltsRemoteDataSource() {

    /**
     * Passes params to the service unchanged and returns the groups from the body's `result`
     * field.
     */
    override suspend fun getGroups(params: Map<String, Any>): Result<List<QuestionGroup>> {
        // Only the call itself is guarded; response handling errors propagate
        val response = try {
            apiService.getGroups(params)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating; without this
            // the broad catch below would report a cancelled call as a network failure.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // The caller gets a fresh IOException with no cause or message, so the original
            // exception is only visible in the warning log above.
            return Result.NetworkError(IOException())
        }
        return when {
            // The safe cast checks only that `result` is a List, because generic element types are
            // erased at runtime. A missing body, a null `result` or a non-list value yields null,
            // and checkNotNull then throws IllegalStateException instead of returning a Result.
            response.isSuccessful -> Result.Success(checkNotNull(response.body()?.result as? List<QuestionGroup>)
            { "Incorrect data type from server is unexpected" })
            else -> {
                // The status code and the parsed error body are stored together; the checks below
                // read both back from this object rather than from the response.
                val error = Result.ApiError<List<QuestionGroup>>(response.code(), errorHandler.parse(response.errorBody()))
                // Method and URL come from the request attached to the raw HTTP response, so they
                // describe the request that was actually sent.
                val req = response.raw().request
                val errorType = error.error?.type
                val method = req.method
                val url = req.url.toString()
                val code = error.code
                // Only client errors other than 401 are filtered. For example, 404 and 422 reach
                // the ignorable check, while 401, 500 and a null code skip it.
                if (code != null && code in 400..499 && code != 401) {
                    // When shouldIgnore returns true, the error is returned early with a warning,
                    // and the error-level log below is never written. A null error type is logged
                    // as an empty string.
                    if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return error
                    }
                }

                // This runs only for codes that passed the same range test but were not ignored,
                // so each 4xx other than 401 produces exactly one log entry, either a warning or
                // an error.
                if (code != null && code in 400..499 && code != 401) {
                    // Optional fields are appended only when present, but status is always
                    // interpolated and prints "null" when absent. For example, a 422 with only a
                    // detail gives "API Error: 422 status: null detail: … url: …".
                    val errorDetails = buildString {
                        append("API Error: $code")
                        error.error?.let { errorInfo ->
                            append(" status: ${errorInfo.status}")
                            errorInfo.detail?.let { append(" detail: $it") }
                            errorInfo.data?.let { append(" data: $it") }
                            errorInfo.type?.let { append(" type: $it") }
                        }
                        append(" url: $url")
                    }
                    Timber.e(errorDetails)
                }

                // The same ApiError is returned whether or not it was logged; 401 and 5xx
                // responses reach the caller without any log entry from this method.
                error
            }
        }
    }

    /**
     * Same call, unwrap and error pipeline as getGroups, keyed by a single group id and returning
     * that group's questions.
     */
    override suspend fun getQuestions(groupId: String): Result<List<Question>> {
        val response = try {
            apiService.getQuestions(groupId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return when {
            // As with the groups, only the List type is checked here, not the element type.
            response.isSuccessful -> Result.Success(checkNotNull(response.body()?.result as? List<Question>)
            { "Incorrect data type from server is unexpected" })
            else -> {
                val error = Result.ApiError<List<Question>>(response.code(), errorHandler.parse(response.errorBody()))
                val req = response.raw().request
                val errorType = error.error?.type
                val method = req.method
                val url = req.url.toString()
                val code = error.code
                if (code != null && code in 400..499 && code != 401) {
                    if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return error
                    }
                }

                if (code != null && code in 400..499 && code != 401) {
                    val errorDetails = buildString {
                        append("API Error: $code")
                        // Capture server error details if available
                        error.error?.let { errorInfo ->
                            append(" status: ${errorInfo.status}")
                            errorInfo.detail?.let { append(" detail: $it") }
                            errorInfo.data?.let { append(" data: $it") }
                            errorInfo.type?.let { append(" type: $it") }
                        }
                        append(" url: $url")
                    }
                    Timber.e(errorDetails)
                }


                error
            }
        }
    }

    /**
     * Starts preparation for a group; unlike the list calls, the success case requires `result` to
     * be a single PreparationResult object.
     */
    override suspend fun startPreparation(groupId: String): Result<PreparationResult> {
        val response = try {
            apiService.startPreparation(groupId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return when {
            // A body whose `result` is absent or of another type throws here rather than returning
            // an ApiError.
            response.isSuccessful -> Result.Success(checkNotNull(response.body()?.result as? PreparationResult)
            { "Incorrect data type from server is unexpected" })
            else -> {
                val error = Result.ApiError<PreparationResult>(response.code(), errorHandler.parse(response.errorBody()))
                val req = response.raw().request
                val errorType = error.error?.type
                val method = req.method
                val url = req.url.toString()
                val code = error.code
                if (code != null && code in 400..499 && code != 401) {
                    if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return error
                    }
                }

                if (code != null && code in 400..499 && code != 401) {
                    val errorDetails = buildString {
                        append("API Error: $code")
                        // Capture server error details if available
                        error.error?.let { errorInfo ->
                            append(" status: ${errorInfo.status}")
                            errorInfo.detail?.let { append(" detail: $it") }
                            errorInfo.data?.let { append(" data: $it") }
                            errorInfo.type?.let { append(" type: $it") }
                        }
                        append(" url: $url")
                    }
                    Timber.e(errorDetails)
                }


                error
            }
        }
    }

    /**
     * Sends the data map to the prompts endpoint and expects one AiPromptResult in the response.
     */
    override suspend fun getPrompts(data: Map<String, Any>): Result<AiPromptResult> {
        val response = try {
            apiService.getPrompts(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return when {
            response.isSuccessful -> Result.Success(checkNotNull(response.body()?.result as? AiPromptResult)
            { "Incorrect data type from server is unexpected" })
            else -> {
                val error = Result.ApiError<AiPromptResult>(response.code(), errorHandler.parse(response.errorBody()))
                val req = response.raw().request
                val errorType = error.error?.type
                val method = req.method
                val url = req.url.toString()
                val code = error.code
                if (code != null && code in 400..499 && code != 401) {
                    if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return error
                    }
                }

                if (code != null && code in 400..499 && code != 401) {
                    val errorDetails = buildString {
                        append("API Error: $code")
                        // Capture server error details if available
                        error.error?.let { errorInfo ->
                            append(" status: ${errorInfo.status}")
                            errorInfo.detail?.let { append(" detail: $it") }
                            errorInfo.data?.let { append(" data: $it") }
                            errorInfo.type?.let { append(" type: $it") }
                        }
                        append(" url: $url")
                    }
                    Timber.e(errorDetails)
                }

                error
            }
        }
    }


    /**
     * Posts answer data for one question; the questionId and map are forwarded unchanged to the
     * service's starAnswer call.
     */
    override suspend fun starAnswer(questionId: String, data: Map<String, Any>): Result<AnswerResult>{
        val response = try {
            apiService.starAnswer(questionId, data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return when {
            // A successful response must carry an AnswerResult in `result`, otherwise checkNotNull
            // throws.
            response.isSuccessful -> Result.Success(checkNotNull(response.body()?.result as? AnswerResult)
            { "Incorrect data type from server is unexpected" })
            else -> {
                val error = Result.ApiError<AnswerResult>(response.code(), errorHandler.parse(response.errorBody()))
                val req = response.raw().request
                val errorType = error.error?.type
                val method = req.method
                val url = req.url.toString()
                val code = error.code
                if (code != null && code in 400..499 && code != 401) {
                    if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return error
                    }
                }

                if (code != null && code in 400..499 && code != 401) {
                    val errorDetails = buildString {
                        append("API Error: $code")
                        // Capture server error details if available
                        error.error?.let { errorInfo ->
                            append(" status: ${errorInfo.status}")
                            errorInfo.detail?.let { append(" detail: $it") }
                            errorInfo.data?.let { append(" data: $it") }
                            errorInfo.type?.let { append(" type: $it") }
                        }
                        append(" url: $url")
                    }
                    Timber.e(errorDetails)
                }

                error
            }
        }
    }

    /**
     * Unlike the other methods, the request argument comes from authRoleProvider rather than from
     * the caller.
     */
    override suspend fun getMockTestTimes(): Result<List<MockTestTimes>>{
        val response = try {
            // provide() runs inside the try, so an exception it throws is also reported as a
            // NetworkError rather than propagating.
            apiService.getMockTestTimes(authRoleProvider.provide())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return when {
            // The list of mock test times is unwrapped with the same List-only check as the other
            // list calls.
            response.isSuccessful -> Result.Success(checkNotNull(response.body()?.result as? List<MockTestTimes>)
            { "Incorrect data type from server is unexpected" })
            else -> {
                val error = Result.ApiError<List<MockTestTimes>>(response.code(), errorHandler.parse(response.errorBody()))
                val req = response.raw().request
                val errorType = error.error?.type
                val method = req.method
                val url = req.url.toString()
                val code = error.code
                if (code != null && code in 400..499 && code != 401) {
                    if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return error
                    }
                }

                if (code != null && code in 400..499 && code != 401) {
                    val errorDetails = buildString {
                        append("API Error: $code")
                        // Capture server error details if available
                        error.error?.let { errorInfo ->
                            append(" status: ${errorInfo.status}")
                            errorInfo.detail?.let { append(" detail: $it") }
                            errorInfo.data?.let { append(" data: $it") }
                            errorInfo.type?.let { append(" type: $it") }
                        }
                        append(" url: $url")
                    }
                    Timber.e(errorDetails)
                }

                // The caller tells an ignored error from a logged one only by the log; both return
                // the same ApiError shape.
                error
            }
        }
    }
}
