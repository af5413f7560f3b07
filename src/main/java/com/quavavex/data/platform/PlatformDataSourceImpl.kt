/*
 * Calls the platform service for version support and client app registration and turns each HTTP
 * response into a Result. Both methods share one flow. Exceptions other than cancellation become a
 * NetworkError, and a successful response must carry a result of the expected type. An error
 * response is parsed into an ApiError. A 4xx other than 401 that IgnorableErrors accepts is logged
 * as a warning and returned, and every other ApiError is returned through logApiError.
 */
package com.quavavex.data.platform

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.platform.PlatformService
import com.quavavex.service.platform.VersionSupport
import com.quavavex.service.platform.ClientApp

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

import okhttp3.Request

import timber.log.Timber

class PlatformDataSourceImpl @Inject constructor(
    private val service: PlatformService,
    private val errorHandler: ErrorResponseHandler,
) : PlatformDataSource {

    override suspend fun getVersionSupport(
        platform: String,
        appVersion: String,
    ): Result<VersionSupport> {
        val response = try {
            service.getVersionSupport(
                clientPlatform = platform,
                appVersion = appVersion,
            )
        } catch (t: Exception) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // turning into a NetworkError.
            if (t is CancellationException) throw t
            Timber.w(t)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            when (val data = response.body()?.result) {
                is VersionSupport -> Result.Success(data)
                else -> {
                    // A successful response whose body or result is missing or of another type
                    // throws IllegalStateException instead of returning a Result.
                    error("Incorrect data type from server is unexpected")
                }
            }
        } else {
            val error = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<VersionSupport>(response.code(), error)
            val request = response.raw().request
            // If the parsed error body yields no error object, errorType is null and the warning
            // prints an empty type.
            val errorType = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            // Only 4xx codes other than 401 can be ignored. For example, a 404 accepted by
            // shouldIgnore is returned after a warning, while a 401 or 500 always goes through
            // logApiError.
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return apiError
            }
            // This is the last expression of the else branch, so the unchanged ApiError from
            // logApiError becomes the method's result.
            logApiError(apiError, request)
        }
    }

    override suspend fun registerClientApp(
        platform: String,
        appVersion: String,
    ): Result<ClientApp> {
        val response = try {
            service.registerClientApp(
                platform = platform,
                appVersion = appVersion,
            )
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            Timber.w(t)
            return Result.NetworkError(IOException())
        }

        // Same response handling as getVersionSupport, with ClientApp as the expected result type.
        return if (response.isSuccessful) {
            when (val data = response.body()?.result) {
                is ClientApp -> Result.Success(data)
                else -> {
                    error("Incorrect data type from server is unexpected")
                }
            }
        } else {
            val error = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<ClientApp>(response.code(), error)
            val request = response.raw().request
            val errorType = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return apiError
            }
            logApiError(apiError, request)
        }
    }

    /**
     * Logs 4xx codes other than 401 at error level, with the status, any detail, data and type,
     * and the request URL. Other codes are not logged, and the argument is always returned as is.
     */
    private fun <T> logApiError(apiError: Result.ApiError<T>, request: Request): Result.ApiError<T> {
        if (apiError.code in 400..499 && apiError.code != 401) {
            val message = buildString {
                append("API Error: ${apiError.code}")
                apiError.error?.let { error ->
                    append(" status: ${error.status}")
                    error.detail?.let { detail ->
                        append(" detail: $detail")
                    }
                    error.data?.let { data ->
                        append(" data: $data")
                    }
                    error.type?.let { type ->
                        append(" type: $type")
                    }
                }
                append(" url: ${request.url}")
            }
            Timber.e(message)
        }
        return apiError
    }
}
