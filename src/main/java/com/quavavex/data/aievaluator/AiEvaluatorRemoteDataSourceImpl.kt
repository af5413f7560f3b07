/*
 * Fetches AI evaluator descriptions from the remote API and turns the HTTP outcome into a Result:
 * the success body, a network error, or an API error. The caller's role is read from
 * AuthRoleProvider and sent as viewAs on every request. For error responses in the 4xx range other
 * than 401, IgnorableErrors decides whether they are logged as warnings or as errors. Other error
 * responses are returned without logging. Only getDescriptions is served; the id and paged lookups
 * throw UnsupportedOperationException.
 */
package com.quavavex.data.aievaluator

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.aievaluator.AiEvaluator
import com.quavavex.service.aievaluator.AiEvaluatorApiService
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class AiEvaluatorRemoteDataSourceImpl @Inject constructor(
    errorHandler: ErrorResponseHandler,
    authRoleProvider: AuthRoleProvider,
    private val apiService: AiEvaluatorApiService,
) : AiEvaluatorRemoteDataSource(errorHandler) {

    /**
     * The role is read once at construction, so every request from this instance carries the same
     * value.
     */
    private val viewAs: String = authRoleProvider.provide()

    override suspend fun getDescriptions(evaluatorNames: List<String>): Result<List<AiEvaluator>> {
        // run gives errorHandler as receiver so parse is in scope; because run is inline, the
        // return in the catch exits getDescriptions directly.
        return errorHandler.run {
            val response = try {
                apiService.getDescriptions(viewAs = viewAs, evaluatorNames = evaluatorNames)
            } catch (ioe: IOException) {
                return Result.NetworkError(ioe)
            }
            if (response.isSuccessful) {
                val data = response.body()
                data?.let {
                    Result.Success(it)
                } ?: error("Incorrect data type from server is unexpected")
            } else {
                // code comes from the HTTP status and the error body is parsed by the handler;
                // later steps read error with safe calls, since it can be null.
                val apiError = Result.ApiError<List<AiEvaluator>>(response.code(), parse(response.errorBody()))
                val request = response.raw().request
                val type = apiError.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = apiError.code
                // Known client errors are only logged as warnings
                if (code != null && code in 400..499 && code != 401 &&
                    IgnorableErrors.shouldIgnore(type, method, url, code)
                ) {
                    Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                    return apiError
                }
                val errorCode = apiError.code
                // For example, a 404 that IgnorableErrors does not accept reaches here and is
                // logged with status, detail, data and type. A 401 or any 5xx skips both logs and
                // is just returned.
                if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                    Timber.e(
                        buildString {
                            append("API Error: ${apiError.code}")
                            apiError.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            append(" url: $url")
                        }
                    )
                }
                apiError
            }
        }
    }

    override suspend fun getById(id: String): Result<AiEvaluator> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }


    override suspend fun getByIds(ids: Set<String>): Result<Map<String, AiEvaluator>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<AiEvaluator>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }
}
