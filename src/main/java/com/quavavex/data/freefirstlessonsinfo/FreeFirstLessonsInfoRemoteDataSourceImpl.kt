/*
 * Fetches a user's free first lessons info from the API, sending the role read at construction.
 * Thrown failures become network errors, and unsuccessful responses become API errors, with client
 * errors logged. A successful body is unwrapped to the expected type. Only the lookup by user id
 * is served.
 */
package com.quavavex.data.freefirstlessonsinfo

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfo
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfoService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

class FreeFirstLessonsInfoRemoteDataSourceImpl @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val apiService: FreeFirstLessonsInfoService,
    errorHandler: ErrorResponseHandler,
) : FreeFirstLessonsInfoRemoteDataSource(errorHandler) {

    /**
     * Read once when the instance is built, so every later request sends the same role.
     */
    private val viewAs = authRoleProvider.provide()

    override suspend fun get(userId: String): Result<FreeFirstLessonsInfo> {
        val apiResponse: Response<*>
        try {
            apiResponse = apiService.get(userId, viewAs)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException(e))
        }

        if (!apiResponse.isSuccessful) {
            val error = Result.ApiError<FreeFirstLessonsInfo>(apiResponse.code(), errorHandler.parse(apiResponse.errorBody()))
            val request = apiResponse.raw().request
            val errorType = error.error?.type
            val method = request.method
            val url = request.url.toString()

            // Codes 400 to 499 other than 401 are logged: a warning when IgnorableErrors matches,
            // otherwise an error with the parsed details. For example, a 404 that is not ignorable
            // goes to Timber.e, while 401 and 5xx codes are not logged here. The ApiError is
            // returned in every case.
            val code = error.code
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType.orEmpty()} $code $method $url")
            } else if (error.code in 400..499 && error.code != 401) {
                val errorMessage = StringBuilder("API Error: ${error.code}")
                error.error?.run {
                    errorMessage.append(" status: $status")
                    detail?.let { errorMessage.append(" detail: $it") }
                    data?.let { errorMessage.append(" data: $it") }
                    type?.let { errorMessage.append(" type: $it") }
                }
                url?.let { errorMessage.append(" url: $it") }
                Timber.e(errorMessage.toString())
            }

            return error
        }

        // A null body, a null result or a result of another type throws instead of returning a
        // Result.
        return when (val result = (apiResponse.body() as QuavavexResponse<*>?)?.result) {
            is FreeFirstLessonsInfo -> Result.Success(result)
            else -> throw IllegalStateException("Incorrect data type from server is unexpected")
        }
    }

    override suspend fun getById(id: String): Result<FreeFirstLessonsInfo> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, FreeFirstLessonsInfo>> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<FreeFirstLessonsInfo>> {
        throw UnsupportedOperationException("not supported yet")
    }
}
