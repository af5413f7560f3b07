/*
 * Fetches lesson modules from the remote API in three forms (one id, a set of ids, or request
 * parameters) and wraps each outcome in a Result. Each method passes the role from
 * authRoleProvider along with the call. Any thrown exception other than cancellation becomes a
 * NetworkError. On success the body's result field is cast to the expected type; otherwise an
 * ApiError is built from the status code and the parsed error body. The three methods repeat the
 * same steps, including the logging of 4xx responses other than 401.
 */
package com.quavavex.data.lessonmodule

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessonmodule.LessonModuleApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class LessonModuleRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: LessonModuleApiService,
    errorHandler: ErrorResponseHandler
) : LessonModuleRemoteDataSource(errorHandler) {

    override suspend fun getById(id: String): Result<LessonModule> {
        val result = try {
            apiService.getById(authRoleProvider.provide(), id)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation reaches the caller instead of
            // being reported as a network failure.
            throw e
        } catch (e: Exception) {
            // Any other exception from the call, not only I/O failures, becomes a NetworkError carrying
            // a new empty IOException; the original is only logged.
            Timber.w(e); return Result.NetworkError(IOException())
        }

        if (result.isSuccessful) {
            // A null body, or a result that is not a LessonModule, makes error() throw
            // IllegalStateException, so a malformed success response escapes as an exception
            // rather than as a Result.
            return Result.Success(result.body()?.result as? LessonModule ?: error("Incorrect data type from server is unexpected"))
        }

        // The error field stays null when errorHandler cannot parse the body, which is why every
        // later read of it is null-safe.
        val errorResult = Result.ApiError<LessonModule>(
            result.code(), errorHandler.parse(result.errorBody())
        )

        // Check if this is an ignorable error
        val request = result.raw().request
        val errorType = errorResult.error?.type
        val method = request.method
        val url = request.url.toString()

        // Example: a 404 that IgnorableErrors matches on type, method, url and code only gets a
        // warning, and one it does not match is logged as an error. A 401, and any code outside
        // 400..499 such as 500, passes neither check and is returned without being logged.
        if (errorResult.code in 400..499 && errorResult.code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, errorResult.code)) {
            Timber.w("Ignorable API response: ${errorType ?: ""} ${errorResult.code} $method $url")
        } else {
            // Client errors other than 401 are logged with their details
            if (errorResult.code in 400..499 && errorResult.code != 401) {
                val builder = StringBuilder()
                builder.append("API Error: ${errorResult.code}")
                // When the error body was parsed, status is always appended, while detail, data
                // and type are appended only if non-null.
                errorResult.error?.let { error ->
                    builder.append(" status: ${error.status}")
                    error.detail?.let { builder.append(" detail: $it") }
                    error.data?.let { builder.append(" data: $it") }
                    error.type?.let { builder.append(" type: $it") }
                }
                builder.append(" url: $url")
                Timber.e(builder.toString())
            }
        }

        // The ApiError is returned whether it was ignored, logged or left silent, so ignoring
        // affects logging only and the caller still sees the failure.
        return errorResult
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonModule>> {
        val result = try {
            apiService.getByIds(authRoleProvider.provide(), ids)
        } catch (e: Exception) {
            // Same cancellation rule as in getById, checked inside a single catch block.
            if (e is CancellationException) throw e
            Timber.w(e); return Result.NetworkError(IOException())
        }

        if (result.isSuccessful) {
            // Because of type erasure this cast checks only that result is a Map. Keys or values
            // of the wrong type are not caught here and fail only when they are read as String or
            // LessonModule.
            return Result.Success(result.body()?.result as? Map<String, LessonModule> ?: error("Incorrect data type from server is unexpected"))
        }

        val errorResult = Result.ApiError<Map<String, LessonModule>>(
            result.code(), errorHandler.parse(result.errorBody())
        )

        // Check if this is an ignorable error
        val request = result.raw().request
        val errorType = errorResult.error?.type
        val method = request.method
        val url = request.url.toString()

        // Same classification as in getById: 4xx codes other than 401 are either warned as
        // ignorable or logged with details.
        if (errorResult.code in 400..499 && errorResult.code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, errorResult.code)) {
            Timber.w("Ignorable API response: ${errorType ?: ""} ${errorResult.code} $method $url")
        } else {
            // Client errors other than 401 are logged with their details
            if (errorResult.code in 400..499 && errorResult.code != 401) {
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
        }

        return errorResult
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<LessonModule>> {
        val result = try {
            apiService.getMany(authRoleProvider.provide(), params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e); return Result.NetworkError(IOException())
        }

        if (result.isSuccessful) {
            // Erasure again limits the cast to checking for a List; a null or non-list result
            // throws IllegalStateException.
            return Result.Success(result.body()?.result as? List<LessonModule> ?: error("Incorrect data type from server is unexpected"))
        }

        val errorResult = Result.ApiError<List<LessonModule>>(
            result.code(), errorHandler.parse(result.errorBody())
        )

        // Check if this is an ignorable error
        val request = result.raw().request
        val errorType = errorResult.error?.type
        val method = request.method
        val url = request.url.toString()

        // Same ignorable check as the other two methods, with the url taken from the request that
        // produced this response.
        if (errorResult.code in 400..499 && errorResult.code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, errorResult.code)) {
            Timber.w("Ignorable API response: ${errorType ?: ""} ${errorResult.code} $method $url")
        } else {
            // Client errors other than 401 are logged with their details
            if (errorResult.code in 400..499 && errorResult.code != 401) {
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
        }

        // As in the other methods, the ApiError is returned whatever the logging branch did.
        return errorResult
    }
}
