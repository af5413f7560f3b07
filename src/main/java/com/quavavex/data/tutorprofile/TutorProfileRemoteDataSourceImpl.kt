/*
 * Loads tutor profiles and their field translations through TutorProfileApiService and turns each
 * call's outcome into a Result. All three methods follow the same path. An exception thrown by the
 * call, other than cancellation, becomes NetworkError. A successful response has its body's result
 * cast to the expected type. A failed response becomes ApiError carrying the code and the error
 * body parsed by ErrorResponseHandler. For failures, 4xx codes other than 401 that IgnorableErrors
 * accepts are logged as warnings, and the remaining 4xx codes other than 401 are logged at error
 * level. Every other code is returned without logging.
 */
package com.quavavex.data.tutorprofile

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.tutorprofile.TutorProfile
import com.quavavex.service.tutorprofile.TutorProfileApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

public class TutorProfileRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: TutorProfileApiService,
    private val errorHandler: ErrorResponseHandler,
) : TutorProfileRemoteDataSource() {

    /**
     * Only this method sends the role from AuthRoleProvider with the request. A success whose body
     * or result is null, or is not a List, throws IllegalStateException instead of returning a
     * Result.
     */
    override suspend fun forTutors(tutorIds: List<String>, platform: TutorProfile.TutorPlatform): Result<List<TutorProfile>> {
        try {
            apiService.forTutors(authRoleProvider.provide(), tutorIds, platform)
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working, so a cancelled call is not reported
            // as a network failure.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The original exception is only logged. Callers receive a new IOException with no
            // message.
            return Result.NetworkError(IOException())
        }.let { response ->
            return if (response.isSuccessful) {
                Result.Success(
                    (response.body()?.result) as? List<TutorProfile>
                        ?: throw IllegalStateException("Incorrect data type from server is unexpected"),
                )
            } else {
                // The code comes from the HTTP response. The request's method and url are read
                // from the raw response below for the ignore check and the log text.
                val result = Result.ApiError<List<TutorProfile>>(response.code(), errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = result.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = result.code
                // Ignore expected client errors
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    // For example, a 404 whose error type, method and url IgnorableErrors accepts
                    // is logged here and returned, skipping the error log below. A 401 never
                    // reaches this check.
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                    return result // Skip crash reporting
                }
                // Only report 4xx errors (excluding 401) as client errors
                if (result.code in 400..499 && result.code != 401) {
                    // For example, a 422 with a parsed error gives "API Error: 422 status: …
                    // detail: … type: … url: …". Detail, data and type are appended only when they
                    // are non-null. A 500 or a 401 skips this block.
                    val logMessage = buildString {
                        append("API Error: ${result.code}")
                        result.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url.let {
                            append(" url: $it")
                        }
                    }
                    Timber.e(logMessage)
                }
                return result
            }
        }
    }

    /**
     * No auth role is passed to this request.
     */
    override suspend fun getTranslation(tutorProfileId: String, field: String, targetLanguage: String): Result<String?> {
        try {
            apiService.getTranslation(tutorProfileId, field, targetLanguage)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }.let { response ->
            return if (response.isSuccessful) {
                // A missing translation is allowed; any other non-string type is not
                val data = response.body()?.result
                // For example, a result of null (including a null body) gives Success(null), while
                // a numeric result throws here.
                if (data !is String?) {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
                Result.Success(data)
            } else {
                // The ApiError is built with the non-null String type, which fits this method's
                // Result<String?> return.
                val result = Result.ApiError<String>(response.code(), errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = result.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = result.code
                // Ignore expected client errors
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    // This is the same ignore rule as in forTutors: only 4xx codes other than 401
                    // that IgnorableErrors matches are returned with just a warning.
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                    return result // Skip crash reporting
                }
                // Only report 4xx errors (excluding 401) as client errors
                if (result.code in 400..499 && result.code != 401) {
                    val logMessage = buildString {
                        append("API Error: ${result.code}")
                        result.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url.let {
                            append(" url: $it")
                        }
                    }
                    Timber.e(logMessage)
                }
                return result
            }
        }
    }

    /**
     * Unlike getTranslation, a null body or result here throws IllegalStateException instead of
     * succeeding with null.
     */
    override suspend fun getTranslations(tutorProfileId: String, fields: List<String>, targetLanguage: String): Result<com.quavavex.service.tutorprofile.TutorProfileTranslation> {
        try {
            apiService.getTranslations(tutorProfileId, fields, targetLanguage)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }.let { response ->
            return if (response.isSuccessful) {
                Result.Success(
                    ((response.body()?.result)) as? com.quavavex.service.tutorprofile.TutorProfileTranslation
                        ?: throw IllegalStateException("Incorrect data type from server is unexpected"),
                )
            } else {
                // Failure handling from here on matches forTutors: the same ignore check, then
                // error-level logging only for 4xx codes other than 401.
                val result = Result.ApiError<com.quavavex.service.tutorprofile.TutorProfileTranslation>(response.code(), errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = result.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = result.code
                // Ignore expected client errors
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                    return result // Skip crash reporting
                }
                // Only report 4xx errors (excluding 401) as client errors
                if (result.code in 400..499 && result.code != 401) {
                    val logMessage = buildString {
                        append("API Error: ${result.code}")
                        result.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url.let {
                            append(" url: $it")
                        }
                    }
                    Timber.e(logMessage)
                }
                return result
            }
        }
    }
}
