/*
 * Fetches a student's anytime-plan utilization and tier visibility from the remote student API and
 * turns each HTTP outcome into a Result. Each call sends the role from AuthRoleProvider. A thrown
 * call failure becomes a NetworkError, while cancellation is rethrown so coroutine cancellation
 * still propagates. A 2xx response gives Success only when the body's result has the expected
 * type. A non-2xx response becomes an ApiError with the status code and the parsed error body, and
 * 4xx codes other than 401 are logged, as a warning when IgnorableErrors matches and as an error
 * otherwise.
 */
package com.quavavex.data.student

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.student.AnytimePlanUtilization
import com.quavavex.service.student.CanSeeTiers
import com.quavavex.service.student.Student
import com.quavavex.service.student.StudentApiService
import com.quavavex.user.AuthRoleProvider

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

import timber.log.Timber

class StudentRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: StudentApiService,
    errorHandler: ErrorResponseHandler,
) : StudentRemoteDataSource(errorHandler) {

    override suspend fun getById(id: String): Result<Student> {
        throw UnsupportedOperationException("Not supported")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Student>> {
        throw UnsupportedOperationException("Not supported")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<Student>> {
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * Any exception from the call other than cancellation is logged and returned as a NetworkError;
     * cancellation is rethrown, and otherwise only a 2xx body whose
     * result is not AnytimePlanUtilization escapes as an exception.
     */
    override suspend fun anytimePlanUtilization(userId: String): Result<AnytimePlanUtilization> {
        // authRoleProvider.provide() runs inside the try, so an exception while getting the role
        // is also returned as NetworkError and does not escape.
        val response = try {
            apiService.anytimePlanUtilization(
                userId,
                authRoleProvider.provide(),
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.w(ex)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A null body gives a null result through ?., and null is not an
            // AnytimePlanUtilization, so a missing body throws the same IllegalStateException as a
            // wrong type.
            val result = response.body()?.result.let { result ->
                if (result is AnytimePlanUtilization) {
                    Result.Success(result)
                } else {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            }
            return result
        } else {
            // The parsed error may be null, which is why error is read through ?. everywhere
            // below.
            val apiError = Result.ApiError<AnytimePlanUtilization>(
                response.code(),
                errorHandler.parse(response.errorBody()),
            )
            val request = response.raw().request
            val type = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            // Only 4xx codes other than 401 are logged. For example, a 404 that IgnorableErrors
            // matches logs a warning and returns early, while a 401 or any 5xx skips both log
            // branches and is returned without logging.
            val code = apiError.code
            // Known client errors are only logged as warnings
            if (code != null && code in 400 until 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return apiError
            }
            // This is reached only for a 4xx that was not ignored. The status is always appended
            // when an error was parsed, and detail, data and type only when non-null. For example,
            // a 403 with no parsed error logs "API Error: 403 url: <url>".
            if (apiError.code in 400..499 && apiError.code != 401) {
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
            apiError
        }
    }

    /**
     * This follows the same steps as anytimePlanUtilization with CanSeeTiers as the expected type,
     * so the same cancellation rethrow, NetworkError mapping and logging rules apply.
     */
    override suspend fun canSeeTiers(userId: String): Result<CanSeeTiers> {
        val response = try {
            apiService.canSeeTiers(
                userId,
                authRoleProvider.provide(),
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.w(ex)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A null body or a result of another type throws IllegalStateException instead of
            // returning a Result.
            val result = response.body()?.result.let { result ->
                if (result is CanSeeTiers) {
                    Result.Success(result)
                } else {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            }
            return result
        } else {
            val apiError = Result.ApiError<CanSeeTiers>(
                response.code(),
                errorHandler.parse(response.errorBody()),
            )
            val request = response.raw().request
            val type = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            // Known client errors are only logged as warnings
            if (code != null && code in 400 until 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return apiError
            }
            // A null code fails the range test, so a response without a code is returned without
            // being logged.
            if (apiError.code in 400..499 && apiError.code != 401) {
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
            apiError
        }
    }
}
