/*
 * Fetches the current CamAiStatus and maps the outcome into a Result, following the same steps as
 * the message data source but without sending an auth role. A thrown exception other than
 * cancellation becomes a NetworkError, and a successful response with a CamAiStatus result becomes
 * Success. Any other status becomes an ApiError from the code and the parsed error body. Client
 * errors other than 401 are logged, as a warning when IgnorableErrors matches them and otherwise
 * as an error.
 */
package com.quavavex.data.camaistatus

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.camaistatus.CamAiStatus
import com.quavavex.service.camaistatus.CamAiStatusApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CamAiStatusRemoteDataSourceImpl
    @Inject
    constructor(
        private val apiService: CamAiStatusApiService,
        private val errorHandler: ErrorResponseHandler,
    ) : CamAiStatusRemoteDataSource {
        // Takes no arguments; the only inputs are the service call and its response.
        override suspend fun getCamAiStatus(): Result<CamAiStatus> {
            val res =
                try {
                    apiService.getCamAiStatus()
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops instead of receiving a
                    // NetworkError.
                    if (e is CancellationException) throw e
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }

            if (res.isSuccessful) {
                // A null body or a result of another type reaches the else branch and throws.
                val apiResult = res.body()?.result
                return when (apiResult) {
                    is CamAiStatus -> Result.Success(apiResult)

                    else ->
                        throw IllegalStateException(
                            "Incorrect data type from server is unexpected",
                        )
                }
            } else {
                val apiError = Result.ApiError<CamAiStatus>(res.code(), errorHandler.parse(res.errorBody()))
                val url = res.raw().request.url.toString()
                // For example, a 403 matched by IgnorableErrors is logged as a warning and
                // returned immediately, while 401 and 5xx responses are returned without any log.
                val code = apiError.code
                // Known, expected client errors are only logged as warnings
                if (code != null && code in 400..499 && code != 401 &&
                    IgnorableErrors.shouldIgnore(apiError.error?.type, res.raw().request.method, res.raw().request.url.toString(), code)
                ) {
                    Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} ${apiError.code} ${res.raw().request.method} ${res.raw().request.url}")
                    return apiError
                }
                // Unmatched 4xx codes other than 401 are logged as one error line built from the
                // fields that are present.
                if (apiError.code in 400..499 && apiError.code != 401) {
                    val logMessage =
                        buildString {
                            append("API Error: ${apiError.code}")
                            val error = apiError.error
                            if (error != null) {
                                append(" status: ${error.status}")
                                if (error.detail != null) append(" detail: ${error.detail}")
                                if (error.data != null) append(" data: ${error.data}")
                                if (error.type != null) append(" type: ${error.type}")
                            }
                            if (url != null) append(" url: $url")
                        }
                    Timber.e(logMessage)
                }
                // Every non-success response ends as this ApiError.
                return apiError
            }
        }
    }
