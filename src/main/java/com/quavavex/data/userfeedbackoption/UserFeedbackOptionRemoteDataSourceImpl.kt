/*
 * Loads feedback options from a remote service and turns each response into a Result. getMany
 * forwards request parameters and getAll forwards a language code, each together with the role
 * from authRoleProvider. Both then take the same path: a thrown call becomes a NetworkError, a
 * successful response must hold a list or an IllegalStateException is thrown, and a failed
 * response becomes an ApiError made from its status code and the body parsed by the inherited
 * error handler. Client errors other than 401 are logged, as warnings when IgnorableErrors accepts
 * them and as errors with the parsed details otherwise.
 */
package com.quavavex.data.userfeedbackoption

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userfeedbackoption.UserFeedbackOption
import com.quavavex.service.userfeedbackoption.UserFeedbackOptionService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.IntRange
import timber.log.Timber

class UserFeedbackOptionRemoteDataSourceImpl @Inject constructor(
            private val authRoleProvider: AuthRoleProvider,
            private val apiService: UserFeedbackOptionService,
            errorHandler: ErrorResponseHandler
) : UserFeedbackOptionRemoteDataSource(errorHandler) {

    override suspend fun getById(id: String): Result<UserFeedbackOption> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, UserFeedbackOption>> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }


    override suspend fun getMany(params: ApiRequestData): Result<List<UserFeedbackOption>> {
        // Only failures of the call itself are reported as network errors
        val response = try {
            apiService.getMany(authRoleProvider.provide(), params)
        } catch (e: Exception) {
            // Cancellation is rethrown before logging, so a cancelled coroutine stops instead of
            // returning a NetworkError. Every other exception is logged and replaced by a new
            // IOException, and the original cause is kept only in the log.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // Only the container type can be checked at runtime, so this rejects a null or
            // non-list result but does not look at the elements.
            if (data !is List<*>) throw IllegalStateException("Incorrect data type from server is unexpected")
            // The cast is unchecked because of erasure, so an element of the wrong type fails only
            // later, where it is read as a UserFeedbackOption.
            @Suppress("UNCHECKED_CAST")
            return Result.Success(data as List<UserFeedbackOption>)
        } else {
            val errorResult =
                Result.ApiError<List<UserFeedbackOption>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = errorResult.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = errorResult.code
            // The ignore check is consulted only for 4xx codes other than 401. A 403 that
            // IgnorableErrors accepts for this method and URL is returned after a warning, without
            // the error-level log below.
            if (code != null && code >= 400 && code < 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return errorResult
            }
            val errorCode = errorResult.code
            // This repeats the same code range, so it applies only to 4xx responses that were not
            // ignored above. A 401 or 500 falls through to the return with nothing logged.
            if (errorCode != null && IntRange(400, 499).contains(errorCode) && errorResult.code != 401) {
                val builder = StringBuilder()
                builder.append("API Error: ${errorResult.code}")
                // Each part of the parsed error is appended only when present, giving, for
                // example, "API Error: 422 status: ... detail: ... url: ...". When no error could
                // be parsed, the line holds only the code and the URL.
                errorResult.error?.let { error ->
                    builder.append(" status: ${error.status}")
                    error.detail?.let { builder.append(" detail: $it") }
                    error.data?.let { builder.append(" data: $it") }
                    error.type?.let { builder.append(" type: $it") }
                }
                builder.append(" url: $url")
                Timber.e(builder.toString())
            }
            return errorResult
        }
    }

    override suspend fun getAll(languageCode: String): Result<List<UserFeedbackOption>> {
        // Only failures of the call itself are reported as network errors
        val response = try {
            // The language code is the first argument here and the role the second, the reverse of
            // the order in getMany's call.
            apiService.getAll(languageCode, authRoleProvider.provide())
        } catch (e: Exception) {
            // This has the same rule as in getMany: cancellation propagates, and any other failure
            // becomes a NetworkError after a warning.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // Here too, a null body or a null result throws instead of yielding an empty list.
            if (data !is List<*>) throw IllegalStateException("Incorrect data type from server is unexpected")
            @Suppress("UNCHECKED_CAST")
            return Result.Success(data as List<UserFeedbackOption>)
        } else {
            val errorResult =
                Result.ApiError<List<UserFeedbackOption>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = errorResult.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = errorResult.code
            // The ignorable-error handling matches getMany, so a change to the rules must be made
            // in both methods.
            if (code != null && code >= 400 && code < 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return errorResult
            }
            val errorCode = errorResult.code
            // Error-level logging covers only non-ignored 4xx codes other than 401.
            if (errorCode != null && IntRange(400, 499).contains(errorCode) && errorResult.code != 401) {
                val builder = StringBuilder()
                builder.append("API Error: ${errorResult.code}")
                errorResult.error?.let { error ->
                    builder.append(" status: ${error.status}")
                    error.detail?.let { builder.append(" detail: $it") }
                    error.data?.let { builder.append(" data: $it") }
                    error.type?.let { builder.append(" type: $it") }
                }
                builder.append(" url: $url")
                Timber.e(builder.toString())
            }
            // The ApiError is returned whether or not it was logged, so callers see ignorable and
            // logged errors alike.
            return errorResult
        }
    }
}
