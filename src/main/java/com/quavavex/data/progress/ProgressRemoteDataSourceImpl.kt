/*
 * Fetches the current progress from ProgressService and turns the Retrofit response into a Result.
 * An IOException becomes NetworkError, and a successful response with a body becomes Success. An
 * error response becomes ApiError, carrying its code and the error body parsed by errorHandler.
 * Before an ApiError is returned, a 4xx other than 401 is logged: cases that IgnorableErrors
 * accepts are logged as warnings, and the rest as errors. A 401, or a code outside 400..499, is
 * returned without any log.
 */
package com.quavavex.data.progress

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.progress.Progress
import com.quavavex.service.progress.ProgressService

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class ProgressRemoteDataSourceImpl @Inject constructor(
    private val service: ProgressService,
    errorHandler: ErrorResponseHandler,
) : ProgressRemoteDataSource(errorHandler) {
    override suspend fun getProgress(): Result<Progress> {
        val response = try {
            service.getProgress()
        } catch (ex: IOException) {
            // Only IOException is caught here, and any other exception thrown by the service call
            // reaches the caller unchanged.
            return Result.NetworkError(ex)
        }
        return if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                return Result.Success(result)
            } else {
                // A successful status with a null body throws instead of returning an error
                // Result, so the caller sees an exception rather than a Result value.
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResponse = Result.ApiError<Progress>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody()),
            )
            // The method and URL come from the request on the raw response, so both log lines name
            // the request that was actually sent.
            val request = response.raw().request
            val type = errorResponse.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = errorResponse.code
            // Client errors other than 401 that are known to be harmless are only logged as warnings.
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return errorResponse
            }
            // This is reached only for a 4xx that was not ignored, because the ignorable case has
            // already returned. For example, a 404 with a parsed error is logged as "API Error:
            // 404 status: …", followed by any detail, data and type, and ending with the URL.
            if (errorResponse.code in 400..499 && errorResponse.code != 401) {
                val message = StringBuilder()
                message.append("API Error: ${errorResponse.code}")
                val error = errorResponse.error
                if (error != null) {
                    message.append(" status: ${error.status}")
                    error.detail?.let { message.append(" detail: $it") }
                    error.data?.let { message.append(" data: $it") }
                    error.type?.let { message.append(" type: $it") }
                }
                message.append(" url: $url")
                Timber.e(message.toString())
            }
            // The ApiError is returned whether or not it was logged, so the caller gets the same
            // result in every non-success case.
            errorResponse
        }
    }

    override suspend fun getById(id: String): Result<Progress> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Progress>> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<Progress>> {
        throw UnsupportedOperationException("not supported yet")
    }

}
