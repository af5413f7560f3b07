/*
 * Fetches student activity statistics from the remote API and turns each HTTP outcome into a
 * Result. Both public methods take the same path. They call the API with the role read at
 * construction and map thrown exceptions to NetworkError while letting cancellation through. On
 * success they unwrap the body's result. Otherwise parseErrorAndReturnFailure builds an ApiError
 * and decides how to log it.
 */
package com.quavavex.data.studentactivitystat

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.studentactivitystat.Stat
import com.quavavex.service.studentactivitystat.StudentActivityStatApi
import com.quavavex.service.studentactivitystat.StudentActivityStatBreakdown
import com.quavavex.service.studentactivitystat.StudentActivityStatSummary
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Singleton
import retrofit2.Response
import timber.log.Timber

@Singleton
class StudentActivityStatRemoteDataSource @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val studentActivityStatApi: StudentActivityStatApi,
    private val errorHandler: ErrorResponseHandler,
) {
    /**
     * Read once when the instance is built and passed as the first argument of both API calls.
     */
    private val authRole = authRoleProvider.provide()

    suspend fun getStudentActivityStatBreakdown(
        studentId: String,
        stat: String,
        span: String,
        start: Int?,
        end: Int?,
    ): Result<StudentActivityStatBreakdown> {
        // Any exception from the call other than cancellation becomes a NetworkError holding a new,
        // empty IOException; the original is only logged.
        val response = try {
            studentActivityStatApi.getStudentActivityStatBreakdown(authRole, studentId, stat, span, start, end)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being reported as a
            // NetworkError.
            throw e
        } catch (t: Exception) {
            Timber.w(t)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // A missing body or a result of any other type throws IllegalStateException from
            // error() rather than returning a failure Result.
            when (val value = response.body()?.result) {
                is StudentActivityStatBreakdown -> {
                    Result.Success(value)
                }
                else -> {
                    error("Incorrect data type from server is unexpected")
                }
            }
        } else {
            parseErrorAndReturnFailure(errorHandler, response)
        }
    }

    suspend fun getStudentActivityStatSummary(
        studentId: String,
        stats: List<Stat>,
        span: String,
    ): Result<Map<Stat, StudentActivityStatSummary>> {
        val response = try {
            studentActivityStatApi.getStudentActivityStatSummary(
                authRole,
                studentId,
                stats.map { it.value },
                span,
            )
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            Timber.w(t)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            when (val value = response.body()?.result) {
                is Map<*, *> -> {
                    // Only the outer Map type is checked here; keys and values are cast without
                    // inspection, so a mismatch would show up only when an entry is read.
                    @Suppress("UNCHECKED_CAST")
                    Result.Success(value as Map<Stat, StudentActivityStatSummary>)
                }
                else -> {
                    error("Incorrect data type from server is unexpected")
                }
            }
        } else {
            parseErrorAndReturnFailure(errorHandler, response)
        }
    }

    // Builds an ApiError from a failed response and logs client errors other than 401.
    private fun <T> parseErrorAndReturnFailure(
        errorHandler: ErrorResponseHandler,
        response: Response<*>,
    ): Result<T> {
        val apiError = Result.ApiError<T>(response.code(), errorHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // A 4xx other than 401 that IgnorableErrors accepts for this type, method, URL and code
        // gets a warning and returns before the error log below; a 404 it accepts yields only that
        // warning.
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            // A missing error type prints as an empty string instead of "null".
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        val errorCode = apiError.code
        // Reached only for 4xx other than 401 that were not ignored; 401, 5xx and a null code
        // return below with no log, while a 403 logs "API Error: 403 status: ... url: ...".
        if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            // Each field is appended with its label only when present, and a null error leaves
            // just the code and URL.
            apiError.error?.let { error ->
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
        return apiError
    }
}
