/*
 * Fetches student balances from a remote API and wraps each outcome in a Result: Success with the
 * response payload, NetworkError when the call throws, or ApiError for an unsuccessful HTTP
 * response. Each of the three fetch methods sends the role from authRoleProvider as viewAs,
 * rethrows coroutine cancellation and turns any other exception into a NetworkError. On failure,
 * the error body is parsed with the inherited errorHandler. Client errors other than 401 are then
 * logged either as an ignorable warning or as an error. Lookups by id or by ids are refused
 * outright.
 */
package com.quavavex.data.studentbalance

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.studentbalance.StudentBalanceApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class StudentBalanceRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: StudentBalanceApiService,
    errorHandler: ErrorResponseHandler
): StudentBalanceRemoteDataSource(errorHandler) {

    override suspend fun getCurrentStudentBalance(studentId: String): Result<StudentBalance> {
        // Reads the inherited handler once into a local, which is used below to parse the error
        // body.
        val errorHandler = this.errorHandler
        val response = try {
            apiService.getCurrentStudentBalance(
                studentId = studentId,
                viewAs = authRoleProvider.provide()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // The returned IOException has no message or cause, so the real failure is visible
            // only in this log line.
            return Result.NetworkError(exception = IOException())
        }
        return when (response.isSuccessful) {
            true -> {
                val value = response.body()?.result
                // A null body, a null result or a result of another type throws
                // IllegalStateException instead of returning a Result.
                check(value is StudentBalance) { "Incorrect data type from server is unexpected" }
                Result.Success(data = value)
            }
            false -> {
                val error = Result.ApiError<StudentBalance>(
                    code  = response.code(),
                    error = errorHandler.parse(response.errorBody())
                )
                // The raw request supplies the HTTP method and full URL, used both for the ignore
                // check and for the log text.
                val request = response.raw().request
                val errorType = error.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = error.code
                // Only 4xx codes other than 401 can be ignorable. For example, a 404 that
                // IgnorableErrors matches logs one warning and returns early. A 401 or 500 skips
                // this branch and the error log below, and is returned without logging.
                if (code != null
                    && code in 400..499
                    && code != 401
                    && IgnorableErrors.shouldIgnore(errorType, method, url, code)
                ) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                    return error
                }
                    // Reached for 4xx codes (except 401) that were not ignorable. For example, a
                    // 403 carrying a parsed error logs "API Error: 403 status: ... type: ... url:
                    // ...", and the detail, data and type parts are added only when present.
                    if (error.code in 400..499 && error.code != 401) {
                        val builder = StringBuilder()
                        builder.append("API Error: ${error.code}")
                        error.error?.let { err ->
                            builder.append(" status: ${err.status}")
                            err.detail?.let { builder.append(" detail: $it") }
                            err.data?.let { builder.append(" data: $it") }
                            err.type?.let { builder.append(" type: $it") }
                        }
                        // url is a non-null String here, so the URL is always appended.
                        url?.let { builder.append(" url: $it") }
                        Timber.e(builder.toString())
                    }
                // The same ApiError is returned whether it was logged or not, so callers see every
                // failure.
                error
            }
        }
    }

    /**
     * The check below proves only that result is a List, not its element type, so the cast to
     * List<StudentBalance> is unchecked and the suppression silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun forStudent(studentId: String, instant: Instant): Result<List<StudentBalance>> {
        val errorHandler = this.errorHandler
        val response = try {
            // Same request as the current-balance call, plus timeContains, which passes the given
            // instant to the service.
            apiService.forStudent(
                studentId = studentId,
                viewAs = authRoleProvider.provide(),
                timeContains = instant
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(exception = IOException())
        }
        return when (response.isSuccessful) {
            true -> {
                val value = response.body()?.result
                // Elements are not inspected, so a list of another element type passes this check.
                check(value is List<*>) { "Incorrect data type from server is unexpected" }
                Result.Success(data = value as List<StudentBalance>)
            }
            false -> {
                val error = Result.ApiError<List<StudentBalance>>(
                    code  = response.code(),
                    error = errorHandler.parse(response.errorBody())
                )
                val request = response.raw().request
                val errorType = error.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = error.code
                // Same classification as in getCurrentStudentBalance: ignorable 4xx codes
                // (excluding 401) are returned after a warning, and other 4xx codes (excluding
                // 401) are logged as errors below.
                if (code != null
                    && code in 400..499
                    && code != 401
                    && IgnorableErrors.shouldIgnore(errorType, method, url, code)
                ) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                    return error
                }
                if (error.code in 400..499 && error.code != 401) {
                    val builder = StringBuilder()
                    builder.append("API Error: ${error.code}")
                    error.error?.let { err ->
                        builder.append(" status: ${err.status}")
                        err.detail?.let { builder.append(" detail: $it") }
                        err.data?.let { builder.append(" data: $it") }
                        err.type?.let { builder.append(" type: $it") }
                    }
                    url?.let { builder.append(" url: $it") }
                    Timber.e(builder.toString())
                }
                error
            }
        }
    }

    /**
     * Always throws, so callers must use getCurrentStudentBalance, forStudent or getMany instead.
     */
    override suspend fun getById(id: String): Result<StudentBalance> =
        throw UnsupportedOperationException("StudentBalances is not actually a collection and shouldn't be fetched by ID")

    /**
     * Always throws, for the same reason as getById.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentBalance>> =
        throw UnsupportedOperationException("StudentBalances is not actually a collection and shouldn't be fetched by IDs")

    /**
     * Unlike forStudent, the query comes entirely from params, with only viewAs added here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getMany(params: ApiRequestData): Result<List<StudentBalance>> {
        val errorHandler = this.errorHandler
        val response = try {
            apiService.getMany(
                viewAs = authRoleProvider.provide(),
                params = params
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(exception = IOException())
        }
        return when (response.isSuccessful) {
            true -> {
                val value = response.body()?.result
                // A null body or non-list result throws IllegalStateException, as in forStudent.
                check(value is List<*>) { "Incorrect data type from server is unexpected" }
                Result.Success(data = value as List<StudentBalance>)
            }
            false -> {
                val error = Result.ApiError<List<StudentBalance>>(
                    code  = response.code(),
                    error = errorHandler.parse(response.errorBody())
                )
                val request = response.raw().request
                val errorType = error.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = error.code
                // Same ignore rule as in the methods above: only 4xx codes other than 401 are
                // checked against IgnorableErrors.
                if (code != null
                    && code in 400..499
                    && code != 401
                    && IgnorableErrors.shouldIgnore(errorType, method, url, code)
                ) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                    return error
                }
                if (error.code in 400..499 && error.code != 401) {
                    val builder = StringBuilder()
                    builder.append("API Error: ${error.code}")
                    error.error?.let { err ->
                        builder.append(" status: ${err.status}")
                        err.detail?.let { builder.append(" detail: $it") }
                        err.data?.let { builder.append(" data: $it") }
                        err.type?.let { builder.append(" type: $it") }
                    }
                    url?.let { builder.append(" url: $it") }
                    Timber.e(builder.toString())
                }
                // Every unsuccessful response ends as this ApiError, including 401 and 5xx codes,
                // which are not logged.
                error
            }
        }
    }
}
