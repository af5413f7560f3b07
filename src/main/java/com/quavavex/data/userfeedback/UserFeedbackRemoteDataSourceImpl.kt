/*
 * Sends user feedback to a remote service and turns the outcome into a Result. A thrown call
 * becomes a NetworkError, and a successful response must carry a UserFeedback or an
 * IllegalStateException is thrown. A failed response becomes an ApiError built from its status
 * code and the error body, parsed by the error handler inherited from the base class. Client
 * errors other than 401 are logged: as warnings when IgnorableErrors accepts them, and otherwise
 * as errors with the parsed details.
 */
package com.quavavex.data.userfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userfeedback.UserFeedback
import com.quavavex.service.userfeedback.UserFeedbackService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.IntRange
import timber.log.Timber

class UserFeedbackRemoteDataSourceImpl @Inject constructor(
            private val authRoleProvider: AuthRoleProvider,
            private val apiService: UserFeedbackService,
            errorHandler: ErrorResponseHandler
) : UserFeedbackRemoteDataSource(errorHandler) {

    override suspend fun getById(id: String): Result<UserFeedback> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, UserFeedback>> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }


    override suspend fun getMany(params: ApiRequestData): Result<List<UserFeedback>> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    override suspend fun post(body: ApiRequestData): Result<UserFeedback> {
        // Only failures of the call itself are reported as network errors
        val response = try {
            // The role comes from authRoleProvider on every call, not once at construction.
            apiService.post(authRoleProvider.provide(), body)
        } catch (e: CancellationException) {
            // This catch must come before the general one, because a CancellationException is also
            // an Exception and would otherwise be turned into a NetworkError, hiding the
            // coroutine's cancellation.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // Any other exception, not only an IOException, becomes a NetworkError holding a new
            // IOException. The original cause survives only in the log.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // A missing body, a null result and a result of another type all fail this check, so
            // they throw rather than return an ApiError.
            if (data !is UserFeedback) throw IllegalStateException("Incorrect data type from server is unexpected")
            return Result.Success(data)
        } else {
            val errorResult =
                Result.ApiError<UserFeedback>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = errorResult.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = errorResult.code
            // For example, a 404 that shouldIgnore accepts is logged as a warning and returned
            // here, while 401, 5xx and codes outside 400 to 499 never reach shouldIgnore.
            if (code != null && code >= 400 && code < 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return errorResult
            }
            val errorCode = errorResult.code
            // Only codes not returned above reach this point, so a rejected 404 is logged at error
            // level, and 401 or 5xx is returned with no log at all.
            if (errorCode != null && IntRange(400, 499).contains(errorCode) && errorResult.code != 401) {
                val builder = StringBuilder()
                builder.append("API Error: ${errorResult.code}")
                errorResult.error?.let { error ->
                    builder.append(" status: ${error.status}")
                    error.detail?.let { builder.append(" detail: $it") }
                    error.data?.let { builder.append(" data: $it") }
                    error.type?.let { builder.append(" type: $it") }
                }
                builder.append(" url: $url")
                Timber.e(builder.toString())
            }
            return errorResult
        }
    }
}
