/*
 * Fetches lesson plans from a remote API and wraps each outcome in a Result. Each public fetch
 * passes the current auth role and its arguments to the API service inside safeApiCall.
 * safeApiCall checks that a successful body's result has the expected type and turns error
 * responses into an ApiError. Client errors other than 401 are logged as warnings when
 * IgnorableErrors accepts them, and as errors with the parsed details otherwise.
 */
package com.quavavex.data.lessonplan

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.lessonplan.LessonPlanApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

class LessonPlanRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: LessonPlanApiService,
    errorHandler: ErrorResponseHandler
) : LessonPlanRemoteDataSource(errorHandler) {
    override suspend fun getById(id: String): Result<LessonPlan> = safeApiCall {
        apiService.getById(authRoleProvider.provide(), id)
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonPlan>> = safeApiCall {
        apiService.getByIds(authRoleProvider.provide(), ids)
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<LessonPlan>> = safeApiCall {
        apiService.getMany(authRoleProvider.provide(), params)
    }

    // Failures of the call itself become a network error; error responses are parsed and logged.
    private inline fun <reified T> safeApiCall(apiCall: () -> Response<out QuavavexResponse<*>>): Result<T> {
        val response = try {
            apiCall()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a network
            // error.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // The caught exception is only logged; the returned IOException carries no message or
            // cause.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // Because of erasure, getByIds and getMany only check for Map or List, not their
            // element types; a missing body or null result fails the check and throws.
            if (data !is T) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            return Result.Success(data)
        }
        val apiError = Result.ApiError<T>(response.code(), errorHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // A 404 that IgnorableErrors accepts returns here with a warning, while a 401 skips both
        // this and the next block.
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        val errorCode = apiError.code
        // Reached only for client errors other than 401 that were not deemed ignorable.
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
        // Server errors, 401 and responses without a code are returned without an error log.
        return apiError
    }
}
