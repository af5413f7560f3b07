/*
 * Calls the captcha API and turns each HTTP outcome into a Result. A thrown exception other than
 * cancellation becomes a NetworkError. A successful response is checked for the expected body
 * type. Any other response becomes an ApiError after optional logging. showCaptcha reduces the
 * returned config list to one flag, and verifyCaptcha reduces the auth payload to whether its id
 * is non-empty; both share the same error branch.
 */
package com.quavavex.data.captcha

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.captcha.CaptchaApiService
import com.quavavex.service.captcha.CaptchaAuth
import com.quavavex.service.captcha.CaptchaAuthResult
import com.quavavex.service.captcha.Config
import com.quavavex.service.captcha.ShowCaptcha
import com.quavavex.service.core.ApiRequestData
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CaptchaRemoteDataSourceImpl @Inject constructor(
    private val apiService: CaptchaApiService,
    private val errorHandler: ErrorResponseHandler
) : CaptchaRemoteDataSource() {

    override suspend fun showCaptcha(): Result<ShowCaptcha> {
        val response = try {
            apiService.showCaptcha()
        } catch (ex: Exception) {
            // Cancellation is rethrown so coroutine cancellation is not swallowed and reported as
            // a network error.
            if (ex is CancellationException) throw ex
            Timber.w(ex)
            null
        }

        val data: Result<List<Config>> = when {
            response == null -> {
                // The original exception is only logged; callers get a fresh IOException with no
                // detail.
                Result.NetworkError(IOException())
            }

            response.isSuccessful -> {
                val result = response.body()?.result
                // A null body, a null result or a non-list result throws IllegalStateException, so
                // a malformed success escapes this method as an exception instead of a Result.
                check(result is List<*>) { "Incorrect data type from server is unexpected" }
                // Only the list itself was checked, not its elements; a non-Config element fails
                // with ClassCastException in the any call below.
                @Suppress("UNCHECKED_CAST")
                Result.Success(result as List<Config>)
            }

            else -> {
                val error = Result.ApiError<List<Config>>(response.code(), errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val type = error.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = error.code
                // 4xx responses other than 401 are either ignorable or logged as errors
                if (code != null && code in 400..499 && code != 401 &&
                    IgnorableErrors.shouldIgnore(type, method, url, code)
                ) {
                    Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                } else {
                    val errorCode = error.code
                    // Repeats the range test so that only non-ignorable 4xx codes other than 401
                    // are logged as errors.
                    if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                        val builder = StringBuilder()
                        builder.append("API Error: ${error.code}")
                        error.error?.let { errorResponse ->
                            builder.append(" status: ${errorResponse.status}")
                            errorResponse.detail?.let { builder.append(" detail: $it") }
                            errorResponse.data?.let { builder.append(" data: $it") }
                            errorResponse.type?.let { builder.append(" type: $it") }
                        }
                        builder.append(" url: $url")
                        Timber.e(builder.toString())
                    }
                }
                // The ApiError is returned whatever was logged, so logging never changes the
                // result.
                error
            }
        }
        // The flag is true when any entry has a key in SHOW_CAPTCHA_KEYS and value true; for
        // example, showCaptcha=false with showCaptcha-CN=true gives true, and an empty list gives
        // false.
        return data.mapSuccess { configList ->
            ShowCaptcha(
                configList.any { SHOW_CAPTCHA_KEYS.contains(it.key) && it.value }
            )
        }
    }

    override suspend fun verifyCaptcha(apiRequestData: ApiRequestData): Result<CaptchaAuthResult> {
        val response = try {
            apiService.verifyCaptcha(apiRequestData)
        } catch (ex: Exception) {
            // Same cancellation rule as in showCaptcha.
            if (ex is CancellationException) throw ex
            Timber.w(ex)
            null
        }

        val data: Result<CaptchaAuth> = when {
            response == null -> {
                Result.NetworkError(IOException())
            }

            response.isSuccessful -> {
                val result = response.body()?.result
                // The smart cast from check lets the result be wrapped without an explicit cast; a
                // null or wrong body throws here.
                check(result is CaptchaAuth) { "Incorrect data type from server is unexpected" }
                Result.Success(result)
            }

            else -> {
                val error = Result.ApiError<CaptchaAuth>(response.code(), errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val type = error.error?.type
                val method = request.method
                val url = request.url.toString()
                // Same ignore-or-log rules as showCaptcha; only the payload type differs.
                val code = error.code
                // 4xx responses other than 401 are either ignorable or logged as errors
                if (code != null && code in 400..499 && code != 401 &&
                    IgnorableErrors.shouldIgnore(type, method, url, code)
                ) {
                    Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                } else {
                    val errorCode = error.code
                    if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                        val builder = StringBuilder()
                        builder.append("API Error: ${error.code}")
                        error.error?.let { errorResponse ->
                            builder.append(" status: ${errorResponse.status}")
                            errorResponse.detail?.let { builder.append(" detail: $it") }
                            errorResponse.data?.let { builder.append(" data: $it") }
                            errorResponse.type?.let { builder.append(" type: $it") }
                        }
                        builder.append(" url: $url")
                        Timber.e(builder.toString())
                    }
                }
                error
            }
        }
        // Only the id is kept: an empty id gives false and any other id gives true.
        return data.mapSuccess { data ->
            CaptchaAuthResult(data.id.isNotEmpty())
        }
    }

    companion object {
        /**
         * Either key can enable the captcha; matching is exact and case-sensitive.
         */
        private val SHOW_CAPTCHA_KEYS = setOf("showCaptcha", "showCaptcha-CN")
    }
}
