/*
 * Fetches feature flags from the remote API for the role read at construction, and turns each HTTP
 * outcome into a Result. All three fetch methods follow the same path: they call the service with
 * viewAs and map any thrown exception, except cancellation, to a NetworkError. A successful body's
 * result is cast to the expected type, and any other response becomes an ApiError built from the
 * parsed error body. A client error other than 401 is logged as a warning if IgnorableErrors
 * matches it, otherwise as an error. Every other failure code is returned without logging.
 */
package com.quavavex.data.featureflag

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.featureflag.FeatureFlag
import com.quavavex.service.featureflag.FeatureFlagApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal class FeatureFlagRemoteDataSourceImpl @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val apiService: FeatureFlagApiService,
    errorHandler: ErrorResponseHandler
) : FeatureFlagRemoteDataSource(
    errorHandler
) {
    /**
     * provide() runs once, when the instance is built, so every request from this instance sends
     * that same value.
     */
    private val viewAs: String = authRoleProvider.provide()

    override suspend fun getById(id: String): Result<FeatureFlag> {
        val response = try {
            apiService.getById(viewAs, id)
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // NetworkError result.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged; the returned IOException carries no message or
            // cause.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A null body or a result of another type makes error() throw an IllegalStateException
            // rather than return a Result.
            val result = response.body()?.result as? FeatureFlag
                ?: error("Incorrect data type from server is unexpected")
            return Result.Success(result)
        } else {
            // The parsed error body may be absent, so error.error and the type taken from it can
            // be null.
            val error = Result.ApiError<FeatureFlag>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = error.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = error.code
            // For example, a 404 that IgnorableErrors matches is logged as a warning and returned
            // here. A 401 is excluded before the lookup, and a 500 fails the range check.
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                // A null type prints as an empty string, leaving two spaces before the code, e.g.
                // "Ignorable API response:  404 GET <url>".
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return error
            }

            // This uses the same range as the check above, so it logs exactly the client errors
            // that were not ignored. A 401, a 5xx or a null code is returned without any log.
            if (error.code in (400..499) && error.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { err ->
                            append(" status: ${err.status}")
                            err.detail?.let { append(" detail: $it") }
                            err.data?.let { append(" data: $it") }
                            err.type?.let { append(" type: $it") }
                        }
                        // url is a non-null String here, so it always ends the message.
                        url?.let { append(" url: $it") }
                    },
                )
            }

            return error
        }
    }


    /**
     * The id set is forwarded unchanged, and the result is keyed as the server returns it.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, FeatureFlag>> {
        val response = try {
            apiService.getByIds(viewAs, ids)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // Because of type erasure, this cast only checks that the result is a Map. Keys and
            // values of another type are not caught here and only fail later, where they are read.
            val result = response.body()?.result as? Map<String, FeatureFlag>
                ?: error("Incorrect data type from server is unexpected")
            return Result.Success(result)
        } else {
            val error = Result.ApiError<Map<String, FeatureFlag>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = error.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return error
            }

            if (error.code in (400..499) && error.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { err ->
                            append(" status: ${err.status}")
                            err.detail?.let { append(" detail: $it") }
                            err.data?.let { append(" data: $it") }
                            err.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    },
                )
            }

            return error
        }
    }

    /**
     * params is passed to the service as given, and the list is returned in the server's order.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<FeatureFlag>> {
        val response = try {
            apiService.getMany(viewAs, params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // As with the map, only the List type itself is checked; the element types are not.
            val result = response.body()?.result as? List<FeatureFlag>
                ?: error("Incorrect data type from server is unexpected")
            return Result.Success(result)
        } else {
            val error = Result.ApiError<List<FeatureFlag>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = error.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return error
            }

            // The logging and return below behave as in getById: only non-ignored client errors
            // other than 401 are logged at error level.
            if (error.code in (400..499) && error.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { err ->
                            append(" status: ${err.status}")
                            err.detail?.let { append(" detail: $it") }
                            err.data?.let { append(" data: $it") }
                            err.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    },
                )
            }

            return error
        }
    }
}
