/*
 * Fetches a CamAiMessage for a message id from the remote service, either as a newly generated
 * suggestion or as a translation, and wraps the outcome in a Result. Both methods send the id with
 * the value from authRoleProvider.provide() and follow the same steps. A thrown exception other
 * than cancellation becomes a NetworkError, and a successful response carrying a CamAiMessage
 * becomes Success. Any other status becomes an ApiError built from the code and the parsed error
 * body. Client errors other than 401 are logged, as a warning when IgnorableErrors matches them
 * and otherwise as an error, and the methods share only the injected dependencies.
 */
package com.quavavex.data.camailivechat

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.service.camaimessage.CamAiMessageService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CamAiMessagesRemoteDataSourceImpl
    @Inject
    constructor(
        private val authRoleProvider: AuthRoleProvider,
        private val apiService: CamAiMessageService,
        private val errorHandler: ErrorResponseHandler,
    ) : CamAiMessagesRemoteDataSource {
        // Asks the service to generate a fresh suggestion for the message with this id and maps
        // the HTTP outcome into Success, NetworkError or ApiError.
        override suspend fun requestNewGeneratedSuggestion(id: String): Result<CamAiMessage> {
            val res =
                try {
                    apiService.requestNewGeneratedSuggestion(id, authRoleProvider.provide())
                } catch (e: Exception) {
                    // Cancellation is rethrown so the calling coroutine actually stops; without
                    // this check a cancelled call would be reported as a NetworkError.
                    if (e is CancellationException) throw e
                    Timber.w(e)
                    // The caught exception is only logged; the returned IOException is a new,
                    // empty one, so callers learn that the call failed but not why.
                    return Result.NetworkError(IOException())
                }

            if (res.isSuccessful) {
                // A null body, or a result that is not a CamAiMessage, falls to the else branch
                // and throws, so a malformed success response surfaces as an exception rather than
                // as a Result.
                val apiResult = res.body()?.result
                return when (apiResult) {
                    is CamAiMessage -> Result.Success(apiResult)

                    else ->
                        throw IllegalStateException(
                            "Incorrect data type from server is unexpected",
                        )
                }
            } else {
                val apiError = Result.ApiError<CamAiMessage>(res.code(), errorHandler.parse(res.errorBody()))
                val url = res.raw().request.url.toString()
                // A code of 500 or 401 passes neither check below and is returned without logging;
                // a 404 that IgnorableErrors matches by type, method, URL and code is logged as a
                // warning and returned at once.
                val code = apiError.code
                // Known, expected client errors are only logged as warnings
                if (code != null && code in 400..499 && code != 401 &&
                    IgnorableErrors.shouldIgnore(apiError.error?.type, res.raw().request.method, res.raw().request.url.toString(), code)
                ) {
                    Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} ${apiError.code} ${res.raw().request.method} ${res.raw().request.url}")
                    return apiError
                }
                // Reached only for 4xx codes other than 401 that were not ignorable; produces one
                // line such as "API Error: 422 status: … detail: … url: …", with each error field
                // appended only when present.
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
                // Ignorable and non-ignorable failures return the same ApiError; only the log
                // level differs.
                return apiError
            }
        }

        // Same flow as requestNewGeneratedSuggestion, but asks the service for a translation of
        // the message with this id.
        override suspend fun requestTranslation(id: String): Result<CamAiMessage> {
            val res =
                try {
                    apiService.requestTranslation(id, authRoleProvider.provide())
                } catch (e: Exception) {
                    // Rethrown for the same reason as in requestNewGeneratedSuggestion:
                    // cancellation must not turn into a NetworkError.
                    if (e is CancellationException) throw e
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }

            if (res.isSuccessful) {
                // As in requestNewGeneratedSuggestion, any result that is not a CamAiMessage
                // throws instead of returning a Result.
                val apiResult = res.body()?.result
                return when (apiResult) {
                    is CamAiMessage -> Result.Success(apiResult)

                    else ->
                        throw IllegalStateException(
                            "Incorrect data type from server is unexpected",
                        )
                }
            } else {
                val apiError = Result.ApiError<CamAiMessage>(res.code(), errorHandler.parse(res.errorBody()))
                val url = res.raw().request.url.toString()
                val code = apiError.code
                // Known, expected client errors are only logged as warnings
                if (code != null && code in 400..499 && code != 401 &&
                    IgnorableErrors.shouldIgnore(apiError.error?.type, res.raw().request.method, res.raw().request.url.toString(), code)
                ) {
                    Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} ${apiError.code} ${res.raw().request.method} ${res.raw().request.url}")
                    return apiError
                }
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
                return apiError
            }
        }
    }
