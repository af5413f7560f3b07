/*
 * Fetches skill questions from the remote API and turns each HTTP outcome into a Result. A call
 * that throws becomes NetworkError, a 2xx reply becomes Success, and any other status becomes
 * ApiError with the parsed error body. All three lookups (one id, a set of ids, a parameterised
 * list) follow the same steps and send the same viewAs value. Coroutine cancellation is rethrown
 * as is. A 2xx reply with a missing or wrongly shaped payload throws IllegalStateException rather
 * than yielding a Result. Client errors other than 401 are logged: as a warning when
 * IgnorableErrors matches them, as an error otherwise.
 */
package com.quavavex.data.skillpracticequiz.skillquestion

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * errorHandler is handed to the superclass, and the methods below read it back from there to parse
 * error bodies.
 */
internal class SkillQuestionRemoteDataSourceImpl @Inject constructor(
    errorHandler: ErrorResponseHandler,
    private val apiService: SkillQuestionApiService,
    authRoleProvider: AuthRoleProvider,
) : SkillQuestionRemoteDataSource(errorHandler) {

    /**
     * Read once, when the instance is built, so every later request from this instance sends the
     * same value.
     */
    private val viewAs: String = authRoleProvider.provide()

    override suspend fun getById(id: String): Result<SkillQuestion> {
        var response: Response<QuavavexResponse<SkillQuestion>>
        try {
            // The call happens inside try so that transport failures become a Result, while a
            // completed HTTP reply of any status falls through to the branches below.
            response = apiService.getById(viewAs, id)
        } catch (e: CancellationException) {
            // Cancellation must propagate for structured concurrency, so it is rethrown before the
            // generic catch can turn it into a NetworkError.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // Every other exception from the call becomes a NetworkError carrying a fresh IOException,
            // so callers never see the original cause. The original is only logged.
            return Result.NetworkError(IOException())
        }
        return  if (response.isSuccessful) {
            // A null body and a null result both give null here, and null fails the type check
            // below.
            val data = response.body()?.result
            if (data !is SkillQuestion) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            } else {
                Result.Success(data)
            }
        } else {
            // The raw status code is kept in the result, and the error body is parsed whatever the
            // status, so 401 and 5xx replies are returned just like 4xx ones.
            val result = Result.ApiError<SkillQuestion>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // For example, a 404 that IgnorableErrors matches by type, method, URL and code only
            // gets a warning. A 404 it does not match is logged as an error. A 401 or a 500 is not
            // logged here at all.
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = code
                )) {
                Timber.w("Ignorable API response: ${errorType.orEmpty()} $code $method $url")
            } else if (code in 400..499 && code != 401) {
                // The message adds status, detail, data and type only when each is present, then
                // the request URL.
                val builder = StringBuilder().apply {
                    append("API Error: ${result.code}")
                    result.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { detail ->
                            append(" detail: $detail")
                        }
                        error.data?.let { data ->
                            append(" data: $data")
                        }
                        error.type?.let { type ->
                            append(" type: $type")
                        }
                    }
                    url?.let { url ->
                        append(" url: $url")
                    }
                }
                Timber.e(builder.toString())
            }
            // The ApiError is returned whether or not anything was logged. Logging never changes
            // the outcome.
            result
        }
    }

    /**
     * Same flow as getById, but one request covers the whole set of ids and the reply is a map.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, SkillQuestion>> {
        var response: Response<QuavavexResponse<Map<String, SkillQuestion>>>
        try {
            response = apiService.getByIds(viewAs, ids)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // As in getById, the original exception is only logged, and callers get a fresh
            // IOException.
            return Result.NetworkError(IOException())
        }
        return  if (response.isSuccessful) {
            val data = response.body()?.result
            // Only the container is tested to be a Map. The cast below does not check its keys or
            // values.
            if (data !is Map<*, *>) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            } else {
                Result.Success(data as Map<String, SkillQuestion>)
            }
        } else {
            val result = Result.ApiError<Map<String, SkillQuestion>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // The same 4xx filter as in getById applies: 401 is excluded and IgnorableErrors
            // decides between a warning and an error log.
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = code
                )) {
                Timber.w("Ignorable API response: ${errorType.orEmpty()} $code $method $url")
            } else if (code in 400..499 && code != 401) {
                val builder = StringBuilder().apply {
                    append("API Error: ${result.code}")
                    result.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { detail ->
                            append(" detail: $detail")
                        }
                        error.data?.let { data ->
                            append(" data: $data")
                        }
                        error.type?.let { type ->
                            append(" type: $type")
                        }
                    }
                    url?.let { url ->
                        append(" url: $url")
                    }
                }
                Timber.e(builder.toString())
            }
            result
        }
    }

    /**
     * Same flow as getById. The filtering and paging live in params, and the reply is a list.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<SkillQuestion>> {
        var response: Response<QuavavexResponse<List<SkillQuestion>>>
        try {
            response = apiService.getMany(viewAs, params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return  if (response.isSuccessful) {
            val data = response.body()?.result
            // Only the container is tested to be a List. The elements are cast without a
            // per-element check.
            if (data !is List<*>) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            } else {
                Result.Success(data as List<SkillQuestion>)
            }
        } else {
            val result = Result.ApiError<List<SkillQuestion>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // The same split as the other lookups: ignorable 4xx replies get a warning, other 4xx
            // replies except 401 get an error log.
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = code
                )) {
                Timber.w("Ignorable API response: ${errorType.orEmpty()} $code $method $url")
            } else if (code in 400..499 && code != 401) {
                val builder = StringBuilder().apply {
                    append("API Error: ${result.code}")
                    result.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { detail ->
                            append(" detail: $detail")
                        }
                        error.data?.let { data ->
                            append(" data: $data")
                        }
                        error.type?.let { type ->
                            append(" type: $type")
                        }
                    }
                    url?.let { url ->
                        append(" url: $url")
                    }
                }
                Timber.e(builder.toString())
            }
            // The ApiError carries the status code and the parsed error, so callers can branch on
            // them.
            result
        }
    }

}
