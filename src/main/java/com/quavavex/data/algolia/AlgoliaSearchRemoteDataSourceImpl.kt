/*
 * Fetches search configuration and runs searches against a remote API, turning each HTTP response
 * into a Result: the body on success, an ApiError with the status code and parsed error body on
 * failure, or a NetworkError when the call throws an IOException. Both methods follow the same
 * path, and failed 4xx responses other than 401 are logged, as a warning when IgnorableErrors
 * matches them and as an error with the parsed details otherwise.
 */
package com.quavavex.data.algolia

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.algolia.AlgoliaApiService
import com.quavavex.service.algolia.AlgoliaConfig
import com.quavavex.service.algolia.AlgoliaResponse
import com.quavavex.service.algolia.AlgoliaSearchParams
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class AlgoliaSearchRemoteDataSourceImpl @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val apiService: AlgoliaApiService,
    private val errorHandler: ErrorResponseHandler,
) : AlgoliaSearchRemoteDataSource() {

    /**
     * Read once when the instance is built, then sent with every fetchConfig call; search does not
     * send it.
     */
    private val viewAs = authRoleProvider.provide()

    /**
     * with(errorHandler) brings parse into scope so the failed response's error body can be
     * decoded.
     */
    override suspend fun fetchConfig(queryType: String): Result<AlgoliaConfig> = with(errorHandler) {
        try {
            val response = apiService.fetchConfig(viewAs = viewAs, queryType = queryType)
            if (response.isSuccessful) {
                // A successful response with no body throws IllegalStateException here, which is
                // not an IOException, so it escapes the catch below and reaches the caller.
                val body = response.body() ?: error("Incorrect data type from server is unexpected")
                Result.Success(body)
            } else {
                // also runs the logging as a side effect and still returns this same ApiError as
                // the result.
                Result.ApiError<AlgoliaConfig>(response.code(), parse(response.errorBody())).also {
                    val request = response.raw().request
                    val errorType = it.error?.type
                    val method = request.method
                    val requestUrl = request.url.toString()
                    val code = it.code

                    // Only client errors other than 401 are checked against IgnorableErrors: a 404
                    // it matches logs one warning, a 404 it does not match goes to the error log,
                    // and a 401 or a 500 logs nothing.
                    if (code != null && code in 400..499 && code != 401 &&
                        IgnorableErrors.shouldIgnore(errorType, method, requestUrl, code)
                    ) {
                        Timber.w("Ignorable API response: ${errorType.orEmpty()} $code $method $requestUrl")
                    } else if (it.code in 400..499) {
                        // 401 is kept out of the error log too, so an unauthorised response is
                        // returned without any log line.
                        if (it.code != 401) {
                            Timber.e(
                                buildString {
                                    // Status is appended whenever a parsed error exists; detail,
                                    // data and type only when present, then the URL.
                                    append("API Error: ${it.code}")
                                    it.error?.let { err ->
                                        append(" status: ${err.status}")
                                        err.detail?.let { detail -> append(" detail: $detail") }
                                        err.data?.let { data -> append(" data: $data") }
                                        err.type?.let { type -> append(" type: $type") }
                                    }
                                    requestUrl?.let { append(" url: $requestUrl") }
                                },
                            )
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // Only I/O failures such as a dropped connection become NetworkError; other exceptions
            // propagate.
            Result.NetworkError(e)
        }
    }

    override suspend fun search(params: AlgoliaSearchParams): Result<AlgoliaResponse> = with(errorHandler) {
        try {
            // Same handling as fetchConfig, but the params go out as the request body and no
            // viewAs role is passed.
            val response = apiService.search(request = params)
            if (response.isSuccessful) {
                val body = response.body() ?: error("Incorrect data type from server is unexpected")
                Result.Success(body)
            } else {
                Result.ApiError<AlgoliaResponse>(response.code(), parse(response.errorBody())).also {
                    val request = response.raw().request
                    val errorType = it.error?.type
                    val method = request.method
                    val requestUrl = request.url.toString()
                    val code = it.code

                    if (code != null && code in 400..499 && code != 401 &&
                        IgnorableErrors.shouldIgnore(errorType, method, requestUrl, code)
                    ) {
                        Timber.w("Ignorable API response: ${errorType.orEmpty()} $code $method $requestUrl")
                    } else if (it.code in 400..499) {
                        if (it.code != 401) {
                            Timber.e(
                                buildString {
                                    append("API Error: ${it.code}")
                                    it.error?.let { err ->
                                        append(" status: ${err.status}")
                                        err.detail?.let { detail -> append(" detail: $detail") }
                                        err.data?.let { data -> append(" data: $data") }
                                        err.type?.let { type -> append(" type: $type") }
                                    }
                                    requestUrl?.let { append(" url: $requestUrl") }
                                },
                            )
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Result.NetworkError(e)
        }
    }
}
