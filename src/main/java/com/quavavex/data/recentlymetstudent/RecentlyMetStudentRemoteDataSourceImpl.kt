/*
 * Fetches the recently met students for one student from the remote API and turns the HTTP outcome
 * into a Result. Only forStudent does any work; the generic lookups inherited from
 * RecentlyMetStudentRemoteDataSource throw. A transport failure becomes NetworkError and a
 * successful body becomes Success. Any non-successful response becomes ApiError, and client errors
 * other than 401 are logged: as a warning when IgnorableErrors accepts them, otherwise as an error
 * with the parsed details.
 */
package com.quavavex.data.recentlymetstudent

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.recentlymetstudent.RecentlyMetStudent
import com.quavavex.service.recentlymetstudent.RecentlyMetStudentApi
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class RecentlyMetStudentRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: RecentlyMetStudentApi,
    errorHandler: ErrorResponseHandler,
) : RecentlyMetStudentRemoteDataSource(errorHandler) {

    /**
     * A call to this method throws instead of returning a Result. The same holds for getByIds and
     * getMany.
     */
    override suspend fun getById(id: String): Result<RecentlyMetStudent> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, RecentlyMetStudent>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<RecentlyMetStudent>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun forStudent(studentId: String): Result<List<RecentlyMetStudent>> {
        val response = try {
            // The auth role is read fresh on each call and sent along with the student id.
            apiService.forStudent(studentId, authRoleProvider.provide())
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Any other
            // exception is logged and reported as NetworkError wrapping a new IOException, so the
            // original cause does not travel in the Result.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // A successful response whose result is not a list throws IllegalStateException
            // instead of returning a Result. A missing body or a null result also ends here,
            // because null is not a List.
            if (data is List<*>) {
                return Result.Success(data as List<RecentlyMetStudent>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The injected handler parses the error body. The method and URL come from the raw
            // request and are used for matching and logging.
            val error = Result.ApiError<List<RecentlyMetStudent>>(response.code(), errorHandler.parse(response.errorBody()))
            val origin = response.raw().request
            val errorType = error.error?.type
            val method = origin.method
            val url = origin.url.toString()
            val statusCode = error.code
            // For example, a 404 that IgnorableErrors accepts for this type, method and URL is
            // logged as a warning and returned. A 404 it rejects is logged as an error below. A
            // 401 or a 5xx is returned with neither log.
            if (statusCode != null && statusCode in 400..499 && statusCode != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, statusCode)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $statusCode $method $url")
                return error
            }
            if (error.code in 400..499 && error.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { apiError ->
                            append(" status: ${apiError.status}")
                            apiError.detail?.let { append(" detail: $it") }
                            apiError.data?.let { append(" data: $it") }
                            apiError.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    },
                )
            }
            // Every non-successful response ends as ApiError, whether or not it was logged.
            return error
        }
    }
}
