/*
 * Fetches the current legal consent screen and posts the user's answer through the injected
 * service, turning each HTTP outcome into a ScreenLoad or a ResponseOutcome. Both calls go through
 * safeApiCall, which turns thrown exceptions into network errors, rethrows cancellation and logs
 * most 4xx responses. A screen is only offered for display when isShowable accepts it. The shared
 * currentScreen is rewritten by every loadScreen call but only by successful respond calls.
 * Preview settings are read afresh on each call and sent with both requests.
 */
package com.quavavex.data.legalconsent

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.legalconsent.LegalConsentResponseRequest
import com.quavavex.service.legalconsent.LegalConsentScreen
import com.quavavex.service.legalconsent.LegalConsentScreenResult
import com.quavavex.service.legalconsent.LegalConsentService
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Loads and submits legal consent screens.
 * Only screens with a supported `format_version` and a non-empty list of
 * `checkbox` items are returned for display.
 */
@Singleton
class LegalConsentRepository
    @Inject
    constructor(
        private val service: LegalConsentService,
        private val errorHandler: ErrorResponseHandler,
        private val previewSettings: LegalConsentPreviewSettings,
    ) {
        /** Screen currently shown to the user, or null when there is none. */
        var currentScreen: LegalConsentScreen? = null
            private set

        suspend fun loadScreen(): ScreenLoad {
            val load =
                when (
                    val result =
                        safeApiCall<LegalConsentScreenResult> {
                            service.getScreen(FORMAT_VERSION, previewSettings.current())
                        }
                ) {
                    is Result.Success -> toLoad(result.data.screen)
                    is Result.ApiError -> {
                        // Server errors (5xx) are reported as retryable.
                        val code = result.code ?: 0
                        // A missing code counts as 0 and is retryable: 503 gives retryable true,
                        // 404 gives false, and a network error (the else branch) is always
                        // retryable.
                        ScreenLoad.Failed(retryable = code == 0 || code in SERVER_ERRORS)
                    }
                    else -> ScreenLoad.Failed(retryable = true)
                }
            // Cleared on every outcome other than Show, failures included, so a failed reload
            // drops any earlier screen.
            currentScreen = (load as? ScreenLoad.Show)?.screen
            return load
        }

        suspend fun respond(
            screen: LegalConsentScreen,
            action: ConsentAction,
            checkedItems: Map<String, Boolean>,
        ): ResponseOutcome {
            // Read once so that the request body and the chaining decision below use the same
            // preview snapshot.
            val preview = previewSettings.current()
            val body =
                LegalConsentResponseRequest(
                    screenId = screen.id,
                    action = action.wireValue,
                    formatVersion = FORMAT_VERSION,
                    items = checkedItems,
                    previewCountry = preview?.country,
                    previewForce = if (preview != null && preview.force) true else null,
                )
            return when (val result = safeApiCall<LegalConsentScreenResult> { service.postResponse(body) }) {
                is Result.Success -> {
                    val next = result.data.screen
                    // A forced preview that is not rejected does not chain
                    // into the returned next screen.
                    val chainNext = preview == null || !preview.force || action == ConsentAction.Reject
                    // With a forced preview and any action other than Reject, chainNext is false
                    // and the outcome is Next(null) even when the server sent a showable next
                    // screen; an unshowable next screen also becomes null.
                    val showableNext = next?.takeIf { isShowable(it) }.takeIf { chainNext }
                    currentScreen = showableNext
                    ResponseOutcome.Next(showableNext)
                }
                is Result.ApiError -> {
                    // Only 409 maps to Stale; other HTTP codes and network errors give Failed, and
                    // currentScreen is left as it was on both paths.
                    if (result.code == HTTP_CONFLICT) {
                        ResponseOutcome.Stale
                    } else {
                        ResponseOutcome.Failed
                    }
                }
                else -> ResponseOutcome.Failed
            }
        }

        private fun toLoad(screen: LegalConsentScreen?): ScreenLoad {
            if (screen == null) return ScreenLoad.Nothing
            // A screen that exists but fails isShowable is a non-retryable failure, unlike a null
            // screen, which means there is nothing to show.
            return if (isShowable(screen)) ScreenLoad.Show(screen) else ScreenLoad.Failed(retryable = false)
        }

        /**
         * Runs [call] and wraps its outcome: the typed payload on success, the
         * parsed error body on an HTTP error, or a network error when the call
         * throws. Client errors (4xx except 401) are logged.
         */
        private suspend inline fun <reified T> safeApiCall(call: () -> Response<out QuavavexResponse<*>>): Result<T> {
            val response =
                try {
                    call()
                } catch (e: Exception) {
                    // Rethrown so that coroutine cancellation propagates instead of being reported
                    // as a network error.
                    if (e is CancellationException) throw e
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }
            if (response.isSuccessful) {
                // A null body or a result of the wrong type throws IllegalStateException here,
                // outside the try block, so it reaches the caller rather than becoming a Result.
                val data = response.body()?.result as? T ?: error("Incorrect data type from server is unexpected")
                return Result.Success(data)
            }
            val apiError = Result.ApiError<T>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            // Ignorable 4xx responses are logged only as warnings, and other 4xx responses as
            // errors; 401, 5xx and responses without a code are not logged here.
            if (code != null && code in 400 until 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
            } else if (code != null && code in 400..499 && code != 401) {
                val message =
                    buildString {
                        append("API Error: $code")
                        apiError.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        append(" url: $url")
                    }
                Timber.e(message)
            }
            return apiError
        }

        companion object {
            /** The only format this build renders. */
            const val FORMAT_VERSION = 1
            private val SERVER_ERRORS = 500..599
            private const val HTTP_CONFLICT = 409
            private const val CHECKBOX = "checkbox"

            /**
             * With FORMAT_VERSION 1, a screen with version 2 is rejected, as is one with no items
             * or with any item whose type is not "checkbox".
             */
            fun isShowable(screen: LegalConsentScreen): Boolean =
                screen.formatVersion <= FORMAT_VERSION &&
                    screen.items.isNotEmpty() &&
                    screen.items.all { it.type == CHECKBOX }
        }
    }
