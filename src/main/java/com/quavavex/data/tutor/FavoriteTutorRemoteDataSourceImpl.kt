/*
 * Fetches the favorite tutor for one student and turns the HTTP response into a Result. Only
 * forStudent works, and the three generic lookups throw. A thrown exception other than
 * cancellation becomes a NetworkError. A successful response whose result is not a FavoriteTutor
 * raises IllegalStateException. An error status becomes an ApiError, which is logged by severity
 * before it is returned.
 */
package com.quavavex.data.tutor

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutor.FavoriteTutor
import com.quavavex.service.tutor.FavoriteTutorApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class FavoriteTutorRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: FavoriteTutorApiService,
    errorHandler: ErrorResponseHandler,
) : FavoriteTutorRemoteDataSource(errorHandler) {
    /**
     * The getter runs on every access, so each request sends whatever the provider returns at that
     * moment.
     */
    private val viewAs: String
        get() = authRoleProvider.provide()

    override suspend fun getById(id: String): Result<FavoriteTutor> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, FavoriteTutor>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<FavoriteTutor>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun forStudent(studentId: String): Result<FavoriteTutor> {
        val response = try {
            apiService.forStudent(studentId, viewAs)
        } catch (exception: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // a network error.
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A null body or null result also fails this check and reaches error().
            if (response.body()?.result is FavoriteTutor) {
                Result.Success(response.body()!!.result as FavoriteTutor)
            } else {
                error("Incorrect data type from server is unexpected")
            }
        } else {
            val apiError = Result.ApiError<FavoriteTutor>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val code = apiError.code
            val errorType = apiError.error?.type

            // A 4xx other than 401 that IgnorableErrors matches by type, method, URL and code is
            // only warned about and returned early. For example, a matched 404 never reaches the
            // Timber.e log below.
            if (code != null && (code in 400 until 500) && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = request.method,
                    url = request.url.toString(),
                    code = code,
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} ${code} ${request.method} ${request.url}")
                return apiError
            }

            // Any other 4xx except 401 is logged as an error with code, status, detail, data, type
            // and URL where present. A 401, a 5xx or any other code is returned without logging.
            if (code in (400 until 500) && code != 401) {
                Timber.e(
                    "API Error: ${apiError.code}".plus(
                        apiError.error?.let {
                            " status: ${it.status}".plus(it.detail?.let { " detail: $it" } ?: "")
                                .plus(it.data?.let { " data: $it" } ?: "")
                                .plus(it.type?.let { " type: $it" } ?: "")
                        } ?: ""
                    ).plus(request.url?.toString()?.let { " url: $it" } ?: "")
                )
            }

            apiError
        }
    }
}
