/*
 * Fetches a student's ledger entries from the ledger API service and turns each HTTP exchange into
 * a Result. The three query methods share one path: call the service with the role from
 * authRoleProvider, map any thrown exception other than cancellation to NetworkError, return
 * Success when a successful body holds a list, and otherwise build an ApiError from the parsed
 * error body. Client errors other than 401 are logged, as a warning when IgnorableErrors accepts
 * them and as an error otherwise. Lookups by ID are rejected outright.
 */
package com.quavavex.data.studentledger

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.studentledger.StudentLedgerEntry
import com.quavavex.service.studentledger.StudentLedgerEntryApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import java.util.concurrent.CancellationException
import java.time.Instant
import javax.inject.Inject
import timber.log.Timber

/**
 * The handler goes to the base class and is read back through its errorHandler property to parse
 * the error body of each non-successful response.
 */
internal class StudentLedgerEntryRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: StudentLedgerEntryApiService,
    errorHandler: ErrorResponseHandler,
) : StudentLedgerEntryRemoteDataSource(errorHandler) {

    /**
     * Ledger entries are only queried by request parameters, student or lesson participant, so
     * both ID lookups throw and the exception reaches the caller instead of becoming a Result.
     */
    override suspend fun getById(id: String): Result<StudentLedgerEntry> {
        throw UnsupportedOperationException(
            "StudentLedgerEntry is not actually a collection " +
                "and shouldn't be fetched by IDs",
        )
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentLedgerEntry>> {
        throw UnsupportedOperationException(
            "StudentLedgerEntry is not actually a collection " +
                "and shouldn't be fetched by IDs",
        )
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudentLedgerEntry>> {
        val handler = errorHandler
        // Only the request itself maps to a network error; response handling below may still throw
        val response = try {
            // The auth role is read at call time, so each request carries whatever role the
            // provider returns at that moment.
            apiService.getMany(authRoleProvider.provide(), params)
        } catch (e: CancellationException) {
            // Kotlin's coroutine CancellationException is this same class, so rethrowing it keeps
            // cancellation propagating instead of the broad catch below turning it into a
            // NetworkError.
            throw e
        } catch (e: Exception) {
            // Any other exception from the call, not only I/O, becomes a NetworkError with a fresh
            // IOException. The original cause survives only in this log line.
            Timber.w(e)
            return Result.NetworkError(
                IOException(),
            )
        }
        // Any 2xx response ends here, either as Success or by throwing.
        if (response.isSuccessful) {
            // A null body, or a result that is not a list (a single object or null), falls to the
            // else branch and throws IllegalStateException rather than returning an error Result.
            // Only the outer List type is checked; the elements are cast without inspection.
            val responseData = (response.body() as QuavavexResponse<*>?)?.result
            when (responseData) {
                is List<*> -> return Result.Success(responseData as List<StudentLedgerEntry>)
                else ->
                    throw IllegalStateException(
                        "Incorrect data type from server is unexpected",
                    )
            }
        }
        // Only non-2xx responses reach this point; the status code and the parsed error body
        // travel together so callers can read both.
        val apiError = Result.ApiError<List<StudentLedgerEntry>>(response.code(), handler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Ignorable means a 4xx other than 401 that IgnorableErrors accepts for this error type,
        // method, URL and code; for example, a 404 it accepts is only logged as a warning and then
        // returned.
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        // Remaining 4xx codes except 401 are logged as errors with whatever status, detail, data
        // and type the parsed error carries; a 401, a 5xx or any other code is returned without
        // logging.
        if (apiError.code in 400..499 && apiError.code != 401) {
            Timber.e(
                buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                },
            )
        }
        // Every non-successful response returns the same ApiError whether or not it was logged.
        return apiError
    }

    /**
     * Fetches the student's entries from one credit source between start and end, handling the
     * response exactly as getMany does.
     */
    override suspend fun forCurrentWeek(
        studentId: String,
        source: StudentLedgerEntry.CreditSource,
        start: Instant,
        end: Instant,
    ): Result<List<StudentLedgerEntry>> {
        val handler = errorHandler
        // Only the request itself maps to a network error; response handling below may still throw
        val response = try {
            apiService.forCurrentWeek(
                studentId,
                source,
                start,
                end,
                authRoleProvider.provide(),
            )
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in getMany: cancellation must not become a
            // NetworkError.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(
                IOException(),
            )
        }
        if (response.isSuccessful) {
            val responseData = (response.body() as QuavavexResponse<*>?)?.result
            when (responseData) {
                is List<*> -> return Result.Success(responseData as List<StudentLedgerEntry>)
                else ->
                    throw IllegalStateException(
                        "Incorrect data type from server is unexpected",
                    )
            }
        }
        val apiError = Result.ApiError<List<StudentLedgerEntry>>(response.code(), handler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Same ignorable-error rule as getMany: only non-401 4xx codes are checked against
        // IgnorableErrors.
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        if (apiError.code in 400..499 && apiError.code != 401) {
            Timber.e(
                buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                },
            )
        }
        return apiError
    }

    /**
     * Fetches the entries tied to a single lesson participant, with the same request and response
     * handling as getMany.
     */
    override suspend fun forLessonParticipant(
        lessonParticipantId: String,
    ): Result<List<StudentLedgerEntry>> {
        val handler = errorHandler
        // Only the request itself maps to a network error; response handling below may still throw
        val response = try {
            apiService.forLessonParticipant(
                lessonParticipantId,
                authRoleProvider.provide(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(
                IOException(),
            )
        }
        if (response.isSuccessful) {
            // A null or non-list result throws IllegalStateException here too, as in the other
            // query methods.
            val responseData = (response.body() as QuavavexResponse<*>?)?.result
            when (responseData) {
                is List<*> -> return Result.Success(responseData as List<StudentLedgerEntry>)
                else ->
                    throw IllegalStateException(
                        "Incorrect data type from server is unexpected",
                    )
            }
        }
        val apiError = Result.ApiError<List<StudentLedgerEntry>>(response.code(), handler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        if (apiError.code in 400..499 && apiError.code != 401) {
            Timber.e(
                buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                },
            )
        }
        // Returned for every non-2xx status, including 401 and 5xx, which this class never logs.
        return apiError
    }
}
