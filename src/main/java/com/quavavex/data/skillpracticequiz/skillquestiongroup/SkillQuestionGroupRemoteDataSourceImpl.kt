/*
 * Fetches skill question groups from the server in three ways: by one id, by a set of ids, or by
 * request parameters. Each method sends the role string captured at construction and follows the
 * same steps. Thrown exceptions become a NetworkError, a successful body's result becomes Success,
 * and other responses become an ApiError parsed by the error handler. The error handler is handed
 * to the base class, and the methods reach it through that class. For 4xx codes other than 401,
 * the methods log a warning when IgnorableErrors matches and an error otherwise, then return the
 * same ApiError either way.
 */
package com.quavavex.data.skillpracticequiz.skillquestiongroup

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class SkillQuestionGroupRemoteDataSourceImpl @Inject constructor(
    errorHandler: ErrorResponseHandler,
    private val apiService: SkillQuestionGroupApiService,
    authRoleProvider: AuthRoleProvider
) : SkillQuestionGroupRemoteDataSource(errorHandler) {
    /**
     * Fixed for the life of this instance; a later role change is not picked up here.
     */
    private val viewAs: String = authRoleProvider.provide()

    override suspend fun getById(id: String): Result<SkillQuestionGroup> {
        val response = try {
            apiService.getById(viewAs, id)
        } catch (e: Exception) {
            // Cancellation must escape the catch so the coroutine actually stops instead of
            // reporting a network failure.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is logged but not attached; callers only see a bare
            // IOException.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A 2xx response with a missing body or null result throws instead of yielding an
            // error Result.
            return response.body()?.result?.let {
                Result.Success(
                    it
                )
            } ?: error("Incorrect data type from server is unexpected")
        }

        val result =
            Result.ApiError<SkillQuestionGroup>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )

        val request = response.raw().request
        val responseType = result.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = result.code
        // Client errors other than 401 are logged unless known to be ignorable
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(responseType, method, url, code)
        ) {
            // The ignorable path returns early, so these responses never reach the error-level log
            // below.
            Timber.w("Ignorable API response: ${responseType ?: ""} $code $method $url")
            return result
        }
        // For example, a non-ignorable 403 is logged at error level with whichever of status,
        // detail, data and type the parsed error has. A 401, a 5xx or a null code is returned
        // without any log here.
        if (code != null && code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: ${result.code}")
            result.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }

        return result
    }

    /**
     * The ids go out as a single request, and the server's map is returned as is. Because the
     * parameter is a Set, duplicate ids are already collapsed before the call.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, SkillQuestionGroup>> {
        val response = try {
            apiService.getByIds(viewAs, ids)
        } catch (e: Exception) {
            // Same cancellation rule as getById: rethrow so structured concurrency still works.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // Missing body or result on success throws IllegalStateException, as in the other two
            // methods.
            return response.body()?.result?.let {
                Result.Success(
                    it
                )
            } ?: error("Incorrect data type from server is unexpected")
        }

        // The error type is parameterised with the map type so it fits this method's Result
        // signature.
        val result =
            Result.ApiError<Map<String, SkillQuestionGroup>>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )

        val request = response.raw().request
        val responseType = result.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = result.code
        // Client errors other than 401 are logged unless known to be ignorable
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(responseType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${responseType ?: ""} $code $method $url")
            return result
        }
        // The log line includes the full URL, so the requested ids show up in it when they are
        // sent in the query string.
        if (code != null && code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: ${result.code}")
            result.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }

        return result
    }

    /**
     * The params object is passed to the service untouched; any filtering or paging it describes
     * is applied on the server side.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<SkillQuestionGroup>> {
        val response = try {
            apiService.getMany(viewAs, params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // An empty list from the server is still a Success; only a null body or result throws.
            return response.body()?.result?.let {
                Result.Success(
                    it
                )
            } ?: error("Incorrect data type from server is unexpected")
        }

        val result =
            Result.ApiError<List<SkillQuestionGroup>>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )

        val request = response.raw().request
        val responseType = result.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = result.code
        // Client errors other than 401 are logged unless known to be ignorable
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(responseType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${responseType ?: ""} $code $method $url")
            return result
        }
        // Only non-ignorable 4xx codes other than 401 produce this error log; other failures fall
        // straight through to the return.
        if (code != null && code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: ${result.code}")
            result.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }

        // Logged and unlogged failures return the same ApiError, so callers cannot tell from the
        // result whether it was logged.
        return result
    }
}
