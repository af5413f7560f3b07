/*
 * Reads and updates the user's email opt-out setting through the API service and turns each
 * response into a Result. I/O failures become NetworkError and successful bodies become Success.
 * Any other response becomes an ApiError built from the error body, which is then passed to
 * logOnFailure. The two private extensions at the end are shared by both methods.
 */
package com.quavavex.data.emailpreference

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.emailpreference.EmailPreferenceApiService
import com.quavavex.service.emailpreference.EmailPreferenceOptOutOption
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

internal class EmailPreferenceDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val errorResponseHandler: ErrorResponseHandler,
    private val apiService: EmailPreferenceApiService,
    private val apiRequestBuilder: ApiRequestBuilder
) : EmailPreferenceDataSource {

    override suspend fun getEmailOptOutOption(): Result<EmailPreferenceOptOutOption> {
        // Only IOException is caught here, so any other exception from the call reaches the
        // caller.
        val response = try {
            apiService.getEmailOptOutOption()
        } catch (e: IOException) {
            return Result.NetworkError(e)
        }
        if (response.isSuccessful) {
            return Result.Success(
                response.body()
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        }
        val error = errorResponseHandler.parseRemoteError<EmailPreferenceOptOutOption>(response)
        response.logOnFailure(error)
        return error
    }

    override suspend fun setEmailOptSettings(emailOptIn: Boolean): Result<String?> {
        val response = try {
            val request = apiRequestBuilder.beginRequest().run {
                put(PARAM_OPT_IN, emailOptIn)
                put(PARAM_EVENT, EVENT_SIGNUP)
                build()
            }
            apiService.setEmailOptSettings(authRoleProvider.provide(), request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // Failures while building the request or calling authRoleProvider are also caught here
            // and wrapped, so NetworkError always carries an IOException.
            return Result.NetworkError(e as? IOException ?: IOException(e))
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            // A null result passes this check and is returned as Success(null).
            if (result !is String?) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            return Result.Success(result)
        }
        val error = errorResponseHandler.parseRemoteError<String>(response)
        response.logOnFailure(error)
        return error
    }

    companion object {
        private const val PARAM_OPT_IN = "optIn"
        private const val PARAM_EVENT = "event"
        private const val EVENT_SIGNUP = "signup"
    }
}

private fun <T> ErrorResponseHandler.parseRemoteError(response: Response<*>): Result.ApiError<T> =
    Result.ApiError(response.code(), parse(response.errorBody()))

private fun Response<*>.logOnFailure(error: Result.ApiError<*>) {
    val request = raw().request
    val type = error.error?.type
    val method = request.method
    val url = request.url.toString()
    val code = error.code
    // Known client errors are only logged as warnings.
    if (code != null && code in 400 until 500 && code != 401 &&
        IgnorableErrors.shouldIgnore(type, method, url, code)
    ) {
        Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
        return
    }
    // A null code fails this range check. Codes such as 401 or 500 are not logged at all. A
    // non-ignorable 403 is logged as an error with status, detail, data and type where present,
    // followed by the url.
    if (code in 400..499 && code != 401) {
        Timber.e(
            buildString {
                append("API Error: $code")
                error.error?.let { errorResponse ->
                    append(" status: ${errorResponse.status}")
                    errorResponse.detail?.let { append(" detail: $it") }
                    errorResponse.data?.let { append(" data: $it") }
                    errorResponse.type?.let { append(" type: $it") }
                }
                append(" url: $url")
            }
        )
    }
}
