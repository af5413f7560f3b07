/*
 * Fetches student–tutor statistics from the remote API and turns each HTTP outcome into a Result.
 * Only getStudentTutorStat calls the service. A thrown transport exception becomes a NetworkError,
 * and a successful response must carry a list in its result field. Any other response becomes an
 * ApiError, whose code and parsed error body decide how it is logged.
 */
package com.quavavex.data.studenttutorstat

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studenttutorstat.StudentTutorStat
import com.quavavex.service.studenttutorstat.StudentTutorStatApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Request
import timber.log.Timber

class StudentTutorStatRemoteDataSourceImpl @Inject constructor(
    private val apiService: StudentTutorStatApiService,
    errorHandler: ErrorResponseHandler
) : StudentTutorStatRemoteDataSource(errorHandler) {

    override suspend fun getById(id: String): Result<StudentTutorStat> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentTutorStat>> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudentTutorStat>> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getStudentTutorStat(studentId: String, tutorIds: Set<String>): Result<List<StudentTutorStat>> {
        val response = try {
            apiService.getStudentTutorStat(studentId, tutorIds)
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops. Catching it here
            // would turn a cancelled call into a NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The original exception is only logged above, and callers get a new IOException
            // without it.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // A missing body or a null result also fails this check, so a successful response
            // without data throws instead of returning an empty list.
            if (data !is List<*>) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            // Only the outer type was checked, so the element type rests on the unchecked cast.
            return Result.Success(data as List<StudentTutorStat>)
        }
        val apiError = Result.ApiError<List<StudentTutorStat>>(response.code(), errorHandler.parse(response.errorBody()))
        val request: Request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Client errors (except 401) that are known to be harmless are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        val errorCode = apiError.code
        // This is reached only when a 4xx error was not ignorable. A 401 and codes outside 400–499
        // are returned without being logged.
        if (errorCode != null && errorCode in 400..499 && apiError.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            val error: ErrorResponse? = apiError.error
            if (error != null) {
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
}
