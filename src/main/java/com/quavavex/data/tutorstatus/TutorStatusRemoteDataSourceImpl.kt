/*
 * Fetches tutor statuses from the remote API, either every online tutor or a given list of IDs,
 * for the role that authRoleProvider supplies, and turns each response into a Result. A call that
 * throws becomes NetworkError. A non-2xx response becomes ApiError with its body parsed by
 * errorHandler and is then passed to logError. A 2xx response becomes Success. Both fetch methods
 * follow the same steps, and logError works only from the response and the ApiError built from it.
 */
package com.quavavex.data.tutorstatus

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.tutorstatus.TutorStatus
import com.quavavex.service.tutorstatus.TutorStatusApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Request
import retrofit2.Response
import timber.log.Timber

class TutorStatusRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: TutorStatusApiService,
    private val errorHandler: ErrorResponseHandler,
) : TutorStatusRemoteDataSource() {

    override suspend fun getOnline(): Result<List<TutorStatus>> {
        val response = try {
            apiService.getOnline(role = authRoleProvider.provide())
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still stops. Any other exception
            // becomes a NetworkError that carries a new IOException rather than e.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // A 2xx response whose body is null, or whose result is not a List, throws here
            // instead of returning a Result. The cast checks only for List, not the element type.
            @Suppress("UNCHECKED_CAST")
            val data = response.body()?.result as? List<TutorStatus>
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(data)
        } else {
            Result.ApiError<List<TutorStatus>>(response.code(),
                errorHandler.parse(response.errorBody())).also { logError(response, it) }
        }
    }

    override suspend fun forTutors(tutorIds: List<String>): Result<List<TutorStatus>> {
        val response = try {
            apiService.forTutors(
                role = authRoleProvider.provide(),
                tutorIds = tutorIds
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            val data = response.body()?.result as? List<TutorStatus>
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(data = data)
        } else {
            Result.ApiError<List<TutorStatus>>(
                response.code(),
                errorHandler.parse(response.errorBody())
            ).also { logError(response, it) }
        }
    }

    // Client errors other than 401 are either logged as ignorable warnings or reported as errors.
    private fun logError(response: Response<*>, apiError: Result.ApiError<*>) {
        val request: Request = response.raw().request
        val type = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // For example, a 404 that IgnorableErrors accepts is logged only as a warning and the
        // method returns. A 401 or a 500 fails both checks and is not logged at all.
        if (code != null && code >= 400 && code < 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(type, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
            return
        }
        val responseCode = apiError.code
        if (responseCode != null && responseCode in 400..499 && apiError.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            // Only the non-null fields of the parsed error are appended, and status is always
            // added when an error exists.
            apiError.error?.let { error ->
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
    }
}
