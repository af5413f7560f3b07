/*
 * Fetches a student's current tutor recommendation from the API and maps the outcome onto Result.
 * Transport failures become NetworkError, successful bodies become Success, and HTTP errors become
 * ApiError after logging. The viewing role is read once when the instance is built and is sent
 * with every request. Lookups by id, by ids or by query parameters are not offered and throw.
 */
package com.quavavex.data.tutorrecommendation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorrecommendation.TutorRecommendation
import com.quavavex.service.tutorrecommendation.TutorRecommendationApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class TutorRecommendationRemoteDataSourceImpl @Inject constructor(
    errorHandler: ErrorResponseHandler,
    authRoleProvider: AuthRoleProvider,
    private val apiService: TutorRecommendationApiService,
) : TutorRecommendationRemoteDataSource(errorHandler) {
    /**
     * Captured at construction, so this instance does not see a later change of role.
     */
    private val viewAs = authRoleProvider.provide()

    override suspend fun forStudent(studentId: String): Result<TutorRecommendation> {
        val response =
            try {
                apiService.currentTutorRecommendations(
                    viewAs,
                    studentId,
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops. Any other exception is
                // logged and reported as a network error that carries a new IOException.
                if (e is CancellationException) throw e
                Timber.w(e)
                return Result.NetworkError(IOException())
            }

        if (response.isSuccessful) {
            val data = response.body()?.result
            // A null body or a missing result also fails this check, so the method throws instead
            // of returning a Result.
            if (data !is TutorRecommendation) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            return Result.Success(data)
        }

        val apiError =
            Result.ApiError<TutorRecommendation>(response.code(), errorHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // some client errors are expected and only logged as warnings
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }

        val errorCode = apiError.code
        // Remaining 4xx codes other than 401 are logged as errors with their status, detail, data
        // and type. A 401 or a non-4xx code is returned without being logged here.
        if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
        return apiError
    }

    override suspend fun getById(id: String): Result<TutorRecommendation> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, TutorRecommendation>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<TutorRecommendation>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }
}
