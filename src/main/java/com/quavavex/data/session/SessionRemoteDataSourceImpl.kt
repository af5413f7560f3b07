/*
 * Fetches sessions and JWT strings from a remote session API and wraps each outcome in a Result.
 * Each public method calls SessionApiService with the role from AuthRoleProvider and maps any
 * thrown exception other than cancellation to NetworkError. A successful response returns Success
 * if the body's result has the expected runtime type, and throws otherwise. A failed response
 * becomes an ApiError parsed by the inherited errorHandler; client errors other than 401 are
 * logged as warnings when IgnorableErrors matches them and as errors otherwise. The injected
 * collaborators are the only state, so the methods need no call order.
 */
package com.quavavex.data.session

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.session.Session
import com.quavavex.service.session.SessionApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * The errorHandler parameter is not kept as a property here; it is handed to
 * SessionRemoteDataSource, and the methods below read it back from there when parsing error
 * bodies.
 */
class SessionRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val sessionApiService: SessionApiService,
    errorHandler: ErrorResponseHandler,
    private val apiRequestBuilder: ApiRequestBuilder
) : SessionRemoteDataSource(errorHandler) {

    /**
     * Fetches one session. For example, a 200 with a Session result gives Success, a 404 gives
     * ApiError(404) with a log line, and a dropped connection gives NetworkError.
     */
    override suspend fun getById(id: String): Result<Session> {
        val response = try {
            sessionApiService.getById(
                viewAs = authRoleProvider.provide(),
                id = id
            )
        } catch (throwable: Exception) {
            // Catching Exception would also catch coroutine cancellation, so it is rethrown here
            // to keep cancellation working instead of reporting it as a network failure.
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            // The caught throwable is only logged. The returned NetworkError wraps a new, empty
            // IOException, so callers cannot see the original cause.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A null body gives a null data here, which fails the type check below and ends in the
            // exception.
            val data = response.body()?.result

            if(data is Session) {
                return Result.Success(data = data)
            } else {
                // A successful response with a missing or wrongly typed result throws instead of
                // returning a Result, so callers must expect an exception as well as the Result
                // cases.
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The ApiError is built before any logging decision, and the same object is returned
            // on every error path below.
            val result = Result.ApiError<Session>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            // The raw OkHttp response carries the request that was sent, and its method and URL
            // are used for logging and for the ignore lookup.
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Early return for ignored errors
            if (code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                // Only 4xx codes other than 401 reach shouldIgnore. For example, a matched 404 is
                // logged once as a warning and returned. A 401 never calls shouldIgnore because
                // the && stops at the code check, and it gets no log in either block. A 500 skips
                // both blocks.
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return result
            }

            // Log all other 400-range errors (except 401)
            if (result.code in 400..499 && result.code != 401) {
                // For example, a 404 with detail and type set but no data gives "API Error: 404
                // status: <status> detail: <detail> type: <type> url: <url>".
                val errorMessage = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { apiError ->
                        append(" status: ${apiError.status}")
                        // Each optional field of the parsed error is appended only when it is
                        // non-null, so absent parts leave no empty label.
                        apiError.detail?.let { append(" detail: $it") }
                        apiError.data?.let { append(" data: $it") }
                        apiError.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(errorMessage)
            }

            // The result is returned whether or not it was logged, so callers handle every error
            // code themselves.
            return result
        }
    }

    /**
     * Fetches several sessions in one call and expects the result keyed by id, using the same
     * error handling as getById.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Session>> {
        val response = try {
            sessionApiService.getByIds(
                viewAs = authRoleProvider.provide(),
                ids = ids
            )
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result

            // Generic types are erased at runtime, so this checks only that the result is a Map.
            // The key and value types are not checked until the entries are used.
            if(data is Map<*,*>) {
                return Result.Success(data = data as Map<String, Session>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<Map<String, Session>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Early return for ignored errors
            if (code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return result
            }

            // Log all other 400-range errors (except 401)
            if (result.code in 400..499 && result.code != 401) {
                val errorMessage = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { apiError ->
                        append(" status: ${apiError.status}")
                        apiError.detail?.let { append(" detail: $it") }
                        apiError.data?.let { append(" data: $it") }
                        apiError.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(errorMessage)
            }

            return result
        }
    }

    /**
     * Fetches a list of sessions. The parameters are turned into request data that holds only the
     * API key from SessionParameters.
     */
    override suspend fun getMany(params: SessionParameters): Result<List<Session>> {
        val response = try {
            sessionApiService.getMany(
                viewAs = authRoleProvider.provide(),
                params = params.toApiRequestData()
            )
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result

            // As with the map above, only the List type is checked. Element types are not checked
            // until the elements are read.
            if(data is List<*>) {
                return Result.Success(data = data as List<Session>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<List<Session>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Early return for ignored errors
            if (code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return result
            }

            // Log all other 400-range errors (except 401)
            if (result.code in 400..499 && result.code != 401) {
                val errorMessage = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { apiError ->
                        append(" status: ${apiError.status}")
                        apiError.detail?.let { append(" detail: $it") }
                        apiError.data?.let { append(" data: $it") }
                        apiError.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(errorMessage)
            }

            return result
        }
    }

    /**
     * Requests a JWT for the given session id, sending the API key from params. The role goes in
     * the authRole argument, not in viewAs as the fetch methods use.
     */
    override suspend fun getIterableJwt(
        id: String,
        params: SessionParameters
    ): Result<String> {
        val response = try {
            sessionApiService.getIterableJwt(
                id = id,
                authRole = authRoleProvider.provide(),
                data = params.toApiRequestData()
            )
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val data = response.body()?.result

            // Only a String result counts as success, so a token returned in any other shape ends
            // in the exception below.
            if(data is String) {
                return Result.Success(data = data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<String>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Early return for ignored errors
            if (code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return result
            }

            // Log all other 400-range errors (except 401)
            if (result.code in 400..499 && result.code != 401) {
                val errorMessage = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { apiError ->
                        append(" status: ${apiError.status}")
                        apiError.detail?.let { append(" detail: $it") }
                        apiError.data?.let { append(" data: $it") }
                        apiError.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(errorMessage)
            }

            return result
        }
    }

    /**
     * Requests a JWT for a session id with only the role added and no request body data, using the
     * same success and error handling as getIterableJwt.
     */
    override suspend fun getJwtToken(id: String): Result<String> {
        val response = try {
            sessionApiService.getJwtToken(
                id = id,
                authRole = authRoleProvider.provide()
            )
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val data = response.body()?.result

            if(data is String) {
                return Result.Success(data = data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<String>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Early return for ignored errors
            if (code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return result
            }

            // Log all other 400-range errors (except 401)
            if (result.code in 400..499 && result.code != 401) {
                val errorMessage = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { apiError ->
                        append(" status: ${apiError.status}")
                        apiError.detail?.let { append(" detail: $it") }
                        apiError.data?.let { append(" data: $it") }
                        apiError.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(errorMessage)
            }

            return result
        }
    }

    /**
     * Used by getMany and getIterableJwt. It starts a new request from the shared builder, puts
     * iterableApiKey under KEY_API and builds it, so the call order must stay beginRequest, put,
     * build.
     */
    private fun SessionParameters.toApiRequestData(): ApiRequestData {
        return apiRequestBuilder
            .beginRequest()
            .put(KEY_API, iterableApiKey)
            .build()
    }

    private companion object {
        /**
         * This is the field name the API key is sent under in the request data.
         */
        private const val KEY_API = "apiKey"
    }
}
