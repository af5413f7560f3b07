/*
 * Fetches a user's pronunciation sounds from the API and turns the HTTP outcome into a Result.
 * forUser calls the API with the role read from authRoleProvider. It maps any thrown exception
 * except cancellation to a NetworkError and returns Success when the body holds a list. Otherwise
 * it returns an ApiError built from the parsed error body, logging client errors other than 401 as
 * a warning if they are ignorable and as an error if not. The three other lookups throw
 * UnsupportedOperationException.
 */
package com.quavavex.data.camblypronunciationsound

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSound
import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSoundApi
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import okhttp3.Request
import retrofit2.Response
import timber.log.Timber

class QuavavexPronunciationSoundRemoteDataSourceImpl @Inject constructor(
    private val errorResponseHandler: ErrorResponseHandler,
    private val api: QuavavexPronunciationSoundApi,
    private val authRoleProvider: AuthRoleProvider
) : QuavavexPronunciationSoundRemoteDataSource(errorResponseHandler) {

    /**
     * This is a getter, so the role is read again on every request rather than fixed at
     * construction.
     */
    private val viewAs get() = authRoleProvider.provide()

    override suspend fun forUser(
        userId: String,
        limit: Int?
    ): Result<List<QuavavexPronunciationSound>> {
        val response: Response<*> = try {
            api.forUser(viewAs, userId, limit)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being turned
            // into a NetworkError by the next catch.
            throw e
        } catch (e: Exception) {
            // Any other failure while performing the call is reported as a network error
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // A missing body, a body that is not a QuavavexResponse, or a non-list result all throw
            // rather than returning an error Result.
            val result: Any? = (response.body() as? com.quavavex.service.core.QuavavexResponse<*>)?.result
            // An empty list passes this check. Because of type erasure, the elements themselves
            // are never checked against QuavavexPronunciationSound here.
            if (result !is List<*>) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            @Suppress("UNCHECKED_CAST")
            return Result.Success(result as List<QuavavexPronunciationSound>)
        }

        val apiError = Result.ApiError<List<QuavavexPronunciationSound>>(
            response.code(),
            errorResponseHandler.parse(response.errorBody())
        )
        // Method and URL come from the request that was actually sent, so the log lines show the
        // real target.
        val request: Request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Client errors (except 401) that are known to be harmless are only logged as warnings
        if (code != null && code >= 400 && code < 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }

        val errorCode = apiError.code
        // This is the same 4xx range as the check above, minus 401, so only client errors that are
        // not ignorable are logged as errors. 401 and 5xx responses are returned without any log
        // line. For example, a 404 with a parsed error logs "API Error: 404 status: … url: …".
        if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
            val message = StringBuilder()
            message.append("API Error: ${apiError.code}")
            // When the error body could not be parsed, only the code and URL are logged. Optional
            // fields are appended only when present.
            apiError.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        return apiError
    }

    override suspend fun getById(id: String): Result<QuavavexPronunciationSound> {
        throw UnsupportedOperationException()
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, QuavavexPronunciationSound>> {
        throw UnsupportedOperationException()
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<QuavavexPronunciationSound>> {
        throw UnsupportedOperationException()
    }
}
