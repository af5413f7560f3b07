/*
 * Fetches AI tutor student feedback records from a remote API service and turns each HTTP outcome
 * into a Result. Every public method takes the same path: it reads the current role from
 * authRoleProvider as the viewAs value and calls the matching apiService method. A thrown
 * exception becomes a NetworkError, and a success unwraps the body's result field. A failure
 * becomes an ApiError built from the status code and the parsed error body. For 4xx failures other
 * than 401, IgnorableErrors decides whether the failure gets a warning or an error log line.
 */
package com.quavavex.data.tutorstudentfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Remote data source for AiTutorStudentFeedback.
 */
class AiTutorStudentFeedbackRemoteDataSourceImpl
/**
 * errorHandler is not kept as a field here but passed to the superclass, and the methods below use
 * the errorHandler that the superclass exposes.
 */
@Inject
constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: AiTutorStudentFeedbackApiService,
    errorHandler: ErrorResponseHandler,
) : AiTutorStudentFeedbackRemoteDataSource(errorHandler) {

    // provide() is called on every request rather than cached, so each call sends whatever role
    // the provider returns at that moment.
    private fun getViewAs(): String = authRoleProvider.provide()

    // The lesson id set is passed to the API service unchanged, so how an empty set is handled is
    // left to that service.
    override suspend fun forLessons(lessonIds: Set<String>): Result<List<AiTutorStudentFeedback>> {
        val response = try {
            apiService.forLessons(
                lessonIds = lessonIds,
                viewAs = getViewAs(),
            )
        } catch (e: Exception) {
            // Cancellation must be rethrown so the coroutine stops; otherwise a cancelled call
            // would be reported as a NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged; callers get a fresh IOException, so the
            // original message and cause are not passed on.
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // A 2xx response whose body is null, or whose result is not a List, throws
            // IllegalStateException instead of returning an error Result. Because generics are
            // erased, the cast checks only that result is a List and not its element type.
            return Result.Success(
                (response.body()?.result
                    as? List<AiTutorStudentFeedback>
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected"))
            )
        } else {
            // response.code() is the HTTP status, and errorHandler.parse builds the structured
            // error whose type, status, detail and data are read below. error.error is treated as
            // nullable, so every read of it is guarded.
            val error = Result.ApiError<List<AiTutorStudentFeedback>>(
                response.code(),
                errorHandler.parse(response.errorBody()))
            // The request comes from the raw response, so the log lines name the method and URL
            // that were actually sent.
            val httpRequest = response.raw().request
            val errorType = error.error?.type
            val method = httpRequest.method
            val url = httpRequest.url.toString()
            val httpCode = error.code

            // Only client errors other than 401 are checked against IgnorableErrors. For example,
            // a 404 may be judged ignorable, while a 401, 500 or 503 skips both log branches and
            // is returned without any log line.
            val isIgnorable = httpCode != null &&
                httpCode in 400..499 &&
                httpCode != 401 &&
                IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = httpCode
                )
            if (isIgnorable) {
                // When no error type was parsed, an empty string takes its place, so the line
                // still lists the code, method and URL in order.
                Timber.w("Ignorable API response: ${errorType ?: ""} $httpCode $method $url")
            } else if (httpCode != null && httpCode in 400..499 && httpCode != 401) {
                // Builds one error line. For a 422 with a parsed status and detail, it reads "API
                // Error: 422 status: … detail: …" followed by the URL. Missing detail, data or
                // type fields are left out, but status is always appended once an error body
                // exists.
                val errorBuilder = StringBuilder()
                errorBuilder.append("API Error: ${error.code}")
                error.error?.let { errorResponse ->
                    errorBuilder.append(
                        " status: ${errorResponse.status}"
                    )
                    errorResponse.detail?.let { errorBuilder.append(" detail: $it") }
                    errorResponse.data?.let { errorBuilder.append(" data: $it") }
                    errorResponse.type?.let { errorBuilder.append(" type: $it") }
                }
                if (url != null) {
                    errorBuilder.append(" url: $url")
                }
                Timber.e(errorBuilder.toString())
            }

            // The ApiError is returned for every non-success status, whether or not a log line was
            // written.
            return error
        }
    }

    // Same flow as forLessons for a single record; on success, result must cast to one
    // AiTutorStudentFeedback or the call throws.
    override suspend fun getById(id: String): Result<AiTutorStudentFeedback> {
        val response = try {
            apiService.getById(
                viewAs = getViewAs(),
                id = id,
            )
        } catch (e: Exception) {
            // Rethrown for the same reason as in forLessons, so cancelling a lookup by id cancels
            // the caller too.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            return Result.Success(
                (response.body()?.result
                    as? AiTutorStudentFeedback
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected"))
            )
        } else {
            val error = Result.ApiError<AiTutorStudentFeedback>(
                response.code(),
                errorHandler.parse(response.errorBody()))
            val httpRequest = response.raw().request
            val errorType = error.error?.type
            val method = httpRequest.method
            val url = httpRequest.url.toString()
            val httpCode = error.code

            // Same filter as forLessons: a 409 goes through IgnorableErrors, while a 401 never
            // does and is returned silently.
            val isIgnorable = httpCode != null &&
                httpCode in 400..499 &&
                httpCode != 401 &&
                IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = httpCode
                )
            if (isIgnorable) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $httpCode $method $url")
            } else if (httpCode != null && httpCode in 400..499 && httpCode != 401) {
                val errorBuilder = StringBuilder()
                errorBuilder.append("API Error: ${error.code}")
                error.error?.let { errorResponse ->
                    errorBuilder.append(
                        " status: ${errorResponse.status}"
                    )
                    errorResponse.detail?.let { errorBuilder.append(" detail: $it") }
                    errorResponse.data?.let { errorBuilder.append(" data: $it") }
                    errorResponse.type?.let { errorBuilder.append(" type: $it") }
                }
                if (url != null) {
                    errorBuilder.append(" url: $url")
                }
                Timber.e(errorBuilder.toString())
            }

            return error
        }
    }

    // Same flow, but the id set is sent as ids, and a successful result must be a Map keyed by
    // String.
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, AiTutorStudentFeedback>> {
        val response = try {
            apiService.getByIds(
                viewAs = getViewAs(),
                ids = ids,
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // Only the Map type is checked at runtime, not its key or value types, so wrong entry
            // types would surface later when entries are read.
            return Result.Success(
                (response.body()?.result
                    as? Map<String, AiTutorStudentFeedback>
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected"))
            )
        } else {
            val error = Result.ApiError<Map<String, AiTutorStudentFeedback>>(
                response.code(),
                errorHandler.parse(response.errorBody()))
            val httpRequest = response.raw().request
            val errorType = error.error?.type
            val method = httpRequest.method
            val url = httpRequest.url.toString()
            val httpCode = error.code

            val isIgnorable = httpCode != null &&
                httpCode in 400..499 &&
                httpCode != 401 &&
                IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = httpCode
                )
            if (isIgnorable) {
                // The warning uses the method and URL from the raw request, so two ignorable
                // failures with the same code can be told apart by endpoint.
                Timber.w("Ignorable API response: ${errorType ?: ""} $httpCode $method $url")
            } else if (httpCode != null && httpCode in 400..499 && httpCode != 401) {
                val errorBuilder = StringBuilder()
                errorBuilder.append("API Error: ${error.code}")
                error.error?.let { errorResponse ->
                    errorBuilder.append(
                        " status: ${errorResponse.status}"
                    )
                    errorResponse.detail?.let { errorBuilder.append(" detail: $it") }
                    errorResponse.data?.let { errorBuilder.append(" data: $it") }
                    errorResponse.type?.let { errorBuilder.append(" type: $it") }
                }
                if (url != null) {
                    errorBuilder.append(" url: $url")
                }
                Timber.e(errorBuilder.toString())
            }

            return error
        }
    }

    // params is nullable and is passed unchanged to apiService.getMany, so a null value reaches
    // the service as is; a successful result must be a List, as in forLessons.
    override suspend fun getMany(params: ApiRequestData?): Result<List<AiTutorStudentFeedback>> {
        val response = try {
            apiService.getMany(
                viewAs = getViewAs(),
                params = params,
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            // Every non-cancellation exception, including parsing or conversion failures thrown by
            // the service call, is reported to callers as the same NetworkError.
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            return Result.Success(
                (response.body()?.result
                    as? List<AiTutorStudentFeedback>
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected"))
            )
        } else {
            val error = Result.ApiError<List<AiTutorStudentFeedback>>(
                response.code(),
                errorHandler.parse(response.errorBody()))
            val httpRequest = response.raw().request
            val errorType = error.error?.type
            val method = httpRequest.method
            val url = httpRequest.url.toString()
            val httpCode = error.code

            val isIgnorable = httpCode != null &&
                httpCode in 400..499 &&
                httpCode != 401 &&
                IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = httpCode
                )
            if (isIgnorable) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $httpCode $method $url")
            } else if (httpCode != null && httpCode in 400..499 && httpCode != 401) {
                val errorBuilder = StringBuilder()
                errorBuilder.append("API Error: ${error.code}")
                error.error?.let { errorResponse ->
                    errorBuilder.append(
                        " status: ${errorResponse.status}"
                    )
                    errorResponse.detail?.let { errorBuilder.append(" detail: $it") }
                    errorResponse.data?.let { errorBuilder.append(" data: $it") }
                    errorResponse.type?.let { errorBuilder.append(" type: $it") }
                }
                if (url != null) {
                    errorBuilder.append(" url: $url")
                }
                Timber.e(errorBuilder.toString())
            }

            // As in the other methods, the caller receives the parsed error and status, so any
            // retry or user message is decided by the code that consumes this Result.
            return error
        }
    }
}
