/*
 * Wraps each remote call for AI user assessments in a `Result`, so callers get data, a network
 * failure or an API error instead of a raw response. Every public method follows the same path:
 * call `apiService` with the role string read once at construction, turn a thrown non-cancellation
 * exception into `Result.NetworkError`, unwrap `body().result` on a 2xx response, and otherwise
 * build a `Result.ApiError` from the status code and the parsed error body. Client errors other
 * than 401 are logged before the error is returned, as a warning if `IgnorableErrors` accepts them
 * and as an error otherwise.
 */
package com.quavavex.data.aiuserassessment

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.service.aiuserassessment.AiUserAssessmentService
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Error parsing goes through the `errorHandler` passed to the base class, and request and response
 * types come from `apiService`.
 */
class AiUserAssessmentRemoteDataSourceImpl @Inject constructor(
    errorHandler: ErrorResponseHandler,
    authRoleProvider: AuthRoleProvider,
    private val apiService: AiUserAssessmentService
) : AiUserAssessmentRemoteDataSource(errorHandler) {

    /**
     * Read once when the instance is built and sent as the first argument of every service call,
     * so a role change in `authRoleProvider` after construction is not seen by this instance.
     */
    private val viewAs: String = authRoleProvider.provide()

    /**
     * Fetches one assessment and succeeds only if the decoded `result` is an `AiUserAssessment`.
     */
    override suspend fun getById(id: String): Result<AiUserAssessment> {
        // Any exception from the call other than cancellation, not only an I/O failure, is logged
        // and replaced by a new IOException, so callers get a NetworkError without the original cause.
        val response = try {
            apiService.getById(viewAs, id)
        } catch (e: CancellationException) {
            // Cancellation must reach the coroutine machinery, so it is rethrown before the
            // general `Exception` catch can turn it into a NetworkError.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        // `isSuccessful` covers 2xx codes. Only the service call is inside the try, so the
        // IllegalStateException below escapes to the caller rather than becoming a `Result`.
        return if (response.isSuccessful) {
            // A null body, a null `result` or a value of another type all fall to `else` and
            // throw.
            when (val data = response.body()?.result) {
                is AiUserAssessment -> Result.Success(data = data)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Holds the HTTP status code and whatever `errorHandler.parse` extracts from the error
            // body. This value is returned whether or not it is logged.
            val result = Result.ApiError<AiUserAssessment>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )
            // The request is read from the raw response, so the method and URL logged are those of
            // the request that produced this response.
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code
            // A 404 that `IgnorableErrors.shouldIgnore` accepts for this type, method and URL is
            // only warned about. A 401 or any non-4xx code skips this branch and the next one, so
            // it is returned without being logged here.
            if (code != null && code in 400..499 && code != HttpURLConnection.HTTP_UNAUTHORIZED && IgnorableErrors.shouldIgnore(
                    errorType, method, url, code
                )
            ) {
                // A null error type leaves an empty slot, for example "Ignorable API response:
                // 404 GET <url>" with two spaces.
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            } else if (result.code in 400..499 && result.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail -> append(" detail: $detail") }
                            it.data?.let { data -> append(" data: $data") }
                            it.type?.let { type -> append(" type: $type") }
                        }
                        // The URL is always appended, even when no error body could be parsed.
                        url.let { append(" url: $it") }
                    }
                )
            }
            result
        }
    }
    /**
     * Sends the whole id set in one call and expects a map in `result`.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, AiUserAssessment>> {
        val response = try {
            apiService.getByIds(viewAs, ids)
        } catch (e: Exception) {
            // Same cancellation rule as in `getById`, checked inside a single catch.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // The type check only confirms that the value is a Map. Key and value types are not
            // checked here, so a mismatched entry would fail only when it is read.
            when (val data = response.body()?.result) {
                is Map<*, *> -> Result.Success(data = data as Map<String, AiUserAssessment>)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<Map<String, AiUserAssessment>>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code
            if (code != null && code in 400..499 && code != HttpURLConnection.HTTP_UNAUTHORIZED && IgnorableErrors.shouldIgnore(
                    errorType, method, url, code
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            } else if (result.code in 400..499 && result.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail -> append(" detail: $detail") }
                            it.data?.let { data -> append(" data: $data") }
                            it.type?.let { type -> append(" type: $type") }
                        }
                        url.let { append(" url: $it") }
                    }
                )
            }
            result
        }
    }
    /**
     * `params` is forwarded unchanged. Any filtering or paging it carries is applied by the
     * service, not here.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<AiUserAssessment>> {
        val response = try {
            apiService.getMany(viewAs, params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // Only the List type is checked, not its elements. An empty list is still a Success.
            when (val data = response.body()?.result) {
                is List<*> -> Result.Success(data = data as List<AiUserAssessment>)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<List<AiUserAssessment>>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code
            if (code != null && code in 400..499 && code != HttpURLConnection.HTTP_UNAUTHORIZED && IgnorableErrors.shouldIgnore(
                    errorType, method, url, code
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            } else if (result.code in 400..499 && result.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail -> append(" detail: $detail") }
                            it.data?.let { data -> append(" data: $data") }
                            it.type?.let { type -> append(" type: $type") }
                        }
                        url.let { append(" url: $it") }
                    }
                )
            }
            result
        }
    }
    /**
     * Lists the assessments for `userId`, with the same success, network-error and API-error
     * handling as `getMany`.
     */
    override suspend fun forUser(userId: String): Result<List<AiUserAssessment>> {
        val response = try {
            apiService.forUser(viewAs, userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // An absent `result` throws rather than returning an empty list.
            when (val data = response.body()?.result) {
                is List<*> -> Result.Success(data = data as List<AiUserAssessment>)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<List<AiUserAssessment>>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code
            if (code != null && code in 400..499 && code != HttpURLConnection.HTTP_UNAUTHORIZED && IgnorableErrors.shouldIgnore(
                    errorType, method, url, code
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            } else if (result.code in 400..499 && result.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail -> append(" detail: $detail") }
                            it.data?.let { data -> append(" data: $data") }
                            it.type?.let { type -> append(" type: $type") }
                        }
                        url.let { append(" url: $it") }
                    }
                )
            }
            result
        }
    }
    /**
     * Sends no payload beyond `viewAs`, and succeeds only if the server echoes back a single
     * assessment.
     */
    override suspend fun create(): Result<AiUserAssessment> {
        val response = try {
            apiService.create(viewAs)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            when (val data = response.body()?.result) {
                is AiUserAssessment -> Result.Success(data = data)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<AiUserAssessment>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code
            // This uses the same ignore-or-log rule as the other methods, so a change to the rule
            // has to be made in all five copies.
            if (code != null && code in 400..499 && code != HttpURLConnection.HTTP_UNAUTHORIZED && IgnorableErrors.shouldIgnore(
                    errorType, method, url, code
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            } else if (result.code in 400..499 && result.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail -> append(" detail: $detail") }
                            it.data?.let { data -> append(" data: $data") }
                            it.type?.let { type -> append(" type: $type") }
                        }
                        url.let { append(" url: $it") }
                    }
                )
            }
            // The caller gets the ApiError whether it was warned about, logged as an error or not
            // logged.
            result
        }
    }
}
