/*
 * Fetches grammar rules from GrammarRulesApiService by one id, by a set of ids, or by request
 * parameters, and wraps each reply in a Result. All three methods follow the same path. They call
 * the service with the viewAs role captured at construction and turn any thrown exception into
 * NetworkError. A successful body is unpacked by its runtime type, and a failed response becomes
 * an ApiError built from its error body. Failed responses with a 4xx code other than 401 are
 * logged: as a warning when IgnorableErrors matches them, as an error otherwise.
 */
package com.quavavex.data.grammarrules

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.grammarrules.GrammarRule
import com.quavavex.service.grammarrules.GrammarRulesApiService
import com.quavavex.user.AuthRoleProvider

import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * errorHandler is handed to GrammarRulesRemoteDataSource, and the methods below reach it through
 * that supertype rather than through a field declared here.
 */
class GrammarRulesRemoteDataSourceImpl @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    errorHandler: ErrorResponseHandler,
    private val apiService: GrammarRulesApiService
) : GrammarRulesRemoteDataSource(errorHandler) {

    /**
     * Read once when the instance is built, so requests from this instance keep using that role
     * even if it changes later.
     */
    private val viewAs: String = authRoleProvider.provide()

    override suspend fun getById(id: String): Result<GrammarRule> {
        // Any thrown exception, whatever its kind, becomes a NetworkError holding a fresh
        // IOException, and the original survives only in the log.
        val response = try {
            apiService.getById(
                viewAs = viewAs,
                id = id
            )
        } catch (exception: Exception) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as a
            // network failure.
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A missing body, a null result or a result of another type all reach error(), which
            // throws IllegalStateException instead of returning a Result.
            when (val data = response.body()?.result) {
                is GrammarRule -> Result.Success(data)
                else -> error("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResult = Result.ApiError<GrammarRule>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )

            // errorResult.error is nullable, so errorType can be null, and the warning then prints
            // an empty string in its place.
            val errorType = errorResult.error?.type
            val httpMethod = response.raw().request.method
            val url = response.raw().request.url.toString()

            // Worked cases: a 404 that IgnorableErrors matches is logged as a warning, and a 404
            // it does not match is logged as an error. A 401, a 500 or any other code outside
            // 400..499 is returned with no log at all.
            if (errorResult.code in 400..499 &&
                errorResult.code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, httpMethod, url, errorResult.code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} ${errorResult.code} $httpMethod $url")
            } else if (errorResult.code in 400..499 && errorResult.code != 401) {
                Timber.e(
                    buildString {
                        // Produces for example "API Error: 422 status: ... detail: ...", with each
                        // optional part appended only when it is non-null.
                        append("API Error: ${errorResult.code}")
                        errorResult.error?.let { api ->
                            append(" status: ${api.status}")
                            api.detail?.let { append(" detail: $it") }
                            api.data?.let { append(" data: $it") }
                            api.type?.let { append(" type: $it") }
                        }
                        if (url != null) {
                            append(" url: $url")
                        }
                    }
                )
            }

            // Returned on every failure path, whichever logging branch ran.
            errorResult
        }
    }

    /**
     * Same flow as getById, but a successful body must hold a map keyed by id.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, GrammarRule>> {
        val response = try {
            apiService.getByIds(
                viewAs = viewAs,
                ids = ids
            )
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            when (val data = response.body()?.result) {
                is Map<*, *> -> @Suppress("UNCHECKED_CAST") Result.Success(
                    data as Map<String, GrammarRule>
                )
                else -> error("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResult = Result.ApiError<Map<String, GrammarRule>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )

            val errorType = errorResult.error?.type
            val httpMethod = response.raw().request.method
            val url = response.raw().request.url.toString()

            if (errorResult.code in 400..499 &&
                errorResult.code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, httpMethod, url, errorResult.code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} ${errorResult.code} $httpMethod $url")
            } else if (errorResult.code in 400..499 && errorResult.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${errorResult.code}")
                        errorResult.error?.let { api ->
                            append(" status: ${api.status}")
                            api.detail?.let { append(" detail: $it") }
                            api.data?.let { append(" data: $it") }
                            api.type?.let { append(" type: $it") }
                        }
                        if (url != null) {
                            append(" url: $url")
                        }
                    }
                )
            }

            errorResult
        }
    }

    /**
     * Same flow again, with the caller's ApiRequestData passed straight through to the service.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<GrammarRule>> {
        val response = try {
            apiService.getMany(
                viewAs = viewAs,
                params = params
            )
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            when (val data = response.body()?.result) {
                is List<*> -> @Suppress("UNCHECKED_CAST") Result.Success(
                    data as List<GrammarRule>
                )
                else -> error("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResult = Result.ApiError<List<GrammarRule>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )

            val errorType = errorResult.error?.type
            val httpMethod = response.raw().request.method
            val url = response.raw().request.url.toString()

            if (errorResult.code in 400..499 &&
                errorResult.code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, httpMethod, url, errorResult.code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} ${errorResult.code} $httpMethod $url")
            } else if (errorResult.code in 400..499 && errorResult.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${errorResult.code}")
                        errorResult.error?.let { api ->
                            append(" status: ${api.status}")
                            api.detail?.let { append(" detail: $it") }
                            api.data?.let { append(" data: $it") }
                            api.type?.let { append(" type: $it") }
                        }
                        if (url != null) {
                            append(" url: $url")
                        }
                    }
                )
            }

            // As in the other methods, a 401 or a non-4xx code reaches this point without being
            // logged.
            errorResult
        }
    }
}
