/*
 * Backs only the create call of the interest-event data source; the three read methods throw
 * UnsupportedOperationException for every input. create sends the event with the role captured at
 * construction and maps the Retrofit response to NetworkError, Success or ApiError. It logs 4xx
 * codes other than 401 as a warning when IgnorableErrors accepts them, and as an error otherwise.
 */
package com.quavavex.data.studenttutorinterestevent

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEvent
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

internal class StudentTutorInterestEventRemoteDataSourceImpl @Inject constructor(
    errorHandler: ErrorResponseHandler,
    authRoleProvider: AuthRoleProvider,
    private val apiService: StudentTutorInterestEventApiService,
) : StudentTutorInterestEventRemoteDataSource(errorHandler) {
    /**
     * Captured once at construction and sent as the first argument of create.
     */
    private val viewAs = authRoleProvider.provide()

    /**
     * Callers must not route reads here: this lookup and the next two throw instead of returning a
     * Result error.
     */
    override suspend fun getById(id: String): Result<StudentTutorInterestEvent> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentTutorInterestEvent>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudentTutorInterestEvent>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun create(studentTutorInterestEvent: StudentTutorInterestEvent): Result<StudentTutorInterestEvent> {
        val response: Response<QuavavexResponse<StudentTutorInterestEvent>> = try {
            apiService.create(viewAs, studentTutorInterestEvent)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other exception is logged and
            // reported as a NetworkError with a fresh IOException that has no message, so the
            // cause appears only in the log.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A 2xx with no body, a null result or another type throws IllegalStateException
            // instead of returning a Result.
            return when (val data = response.body()?.result) {
                is StudentTutorInterestEvent -> Result.Success(data)
                else -> error("Incorrect data type from server is unexpected")
            }
        }
        // Resolves to the base class's errorHandler, because the constructor parameter is not a
        // property.
        val apiError = Result.ApiError<StudentTutorInterestEvent>(response.code(), errorHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known harmless client errors are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        // Example: a 409 that is not ignored logs API Error: 409 with the parsed status, any
        // detail, data and type, and the URL. A 401 or 503 skips both branches.
        if (code != null && code in 400..499 && code != 401) {
            Timber.e(
                buildString {
                    append("API Error: $code")
                    val errorResponse: ErrorResponse? = apiError.error
                    if (errorResponse != null) {
                        append(" status: ${errorResponse.status}")
                        errorResponse.detail?.let { append(" detail: $it") }
                        errorResponse.data?.let { append(" data: $it") }
                        errorResponse.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                },
            )
        }
        // The same ApiError is returned whether it was ignored, logged or neither.
        return apiError
    }
}
