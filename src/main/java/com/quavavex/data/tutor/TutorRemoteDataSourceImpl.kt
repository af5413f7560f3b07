/*
 * Fetches tutor data from the remote API and turns each HTTP response into a Result. Every public
 * method wraps a TutorApiService call in safeApiCall or safeIoApiCall, then checks the runtime
 * type of the payload before wrapping it in Result.Success. Non-success results are passed through
 * with an unchecked cast, while a success whose payload has the wrong type or is null throws
 * IllegalStateException instead of returning an error. Most calls send the role from
 * authRoleProvider.provide(), read fresh for each request. Unsuccessful responses go through
 * apiError, which builds Result.ApiError and logs selected 4xx codes.
 */
package com.quavavex.data.tutor

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutor.AlgoliaTutors
import com.quavavex.service.tutor.FreeTrialTutors
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutor.TutorApiService
import com.quavavex.service.tutor.TutorQueryParams
import com.quavavex.service.tutor.TutorQueryResult
import com.quavavex.service.tutor.TutorStat
import com.quavavex.service.tutor.TutorUser
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

class TutorRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: TutorApiService,
    errorHandler: ErrorResponseHandler
) : TutorRemoteDataSource(errorHandler) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun getById(id: String): Result<Tutor> {
        return when (val result = errorHandler.safeApiCall {
            apiService.getById(authRoleProvider.provide(), id)
        }) {
            is Result.Success -> {
                // A null body makes data null, which fails the type check below and throws rather
                // than producing an error result.
                val data = result.data?.result
                if (data is Tutor) {
                    Result.Success(data)
                } else {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            }

            else -> result as Result<Tutor>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Tutor>> {
        // An empty set returns at once, so no request is sent.
        if (ids.isEmpty()) {
            return Result.Success(emptyMap())
        }

        val results = mutableMapOf<String, Tutor>()
        // Chunks are requested one after another. For example, 120 ids give chunks of 50, 50 and
        // 20, which means three requests.
        ids.chunked(GET_BY_IDS_CHUNK_SIZE).forEach { chunk ->
            val result = errorHandler.safeApiCall {
                apiService.getByIds(authRoleProvider.provide(), chunk.toSet())
            }

            // The first failing chunk returns its error at once, so tutors already collected from
            // earlier chunks are dropped.
            when (result) {
                is Result.Success -> {
                    val data = result.data?.result
                    if (data is Map<*, *>) {
                        // Only the outer Map type is checked; keys and values are cast without
                        // checking, so a mismatch only shows up where entries are read. A key that
                        // appears in more than one chunk's response keeps the later value.
                        results.putAll(data as Map<String, Tutor>)
                    } else {
                        throw IllegalStateException("Incorrect data type from server is unexpected")
                    }
                }

                else -> return result as Result<Map<String, Tutor>>
            }
        }

        return Result.Success(results)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getMany(params: ApiRequestData): Result<List<Tutor>> {
        return when (val result = errorHandler.safeApiCall {
            apiService.getMany(
                authRoleProvider.provide(),
                params
            )
        }) {
            is Result.Success -> {
                val data = result.data?.result
                if (data is List<*>) {
                    // Elements are not checked; each is treated as a Tutor only when it is read.
                    Result.Success(data as List<Tutor>)
                } else {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            }

            else -> result as Result<List<Tutor>>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun forFreeTrial(): Result<FreeTrialTutors> {
        // Uses safeIoApiCall, so only IOException becomes NetworkError; any other exception from
        // the call reaches the caller.
        return when (val result = errorHandler.safeIoApiCall {
            apiService.forFreeTrial(authRoleProvider.provide())
        }) {
            is Result.Success -> {
                // Here the whole body is the value, not its result field.
                val data = result.data
                data?.let {
                    Result.Success(it)
                } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            }

            else -> result as Result<FreeTrialTutors>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun algoliaSearch(params: Map<String, Any>): Result<AlgoliaTutors> {
        // Sent without a role, unlike the role-based calls.
        return when (val result =
            errorHandler.safeApiCall { apiService.algoliaSearch(params) }) {
            is Result.Success -> {
                val data = result.data?.result
                if (data is AlgoliaTutors) {
                    Result.Success(data)
                } else {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            }

            else -> result as Result<AlgoliaTutors>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun queryTutors(params: TutorQueryParams): Result<TutorQueryResult> {
        return when (val result = errorHandler.safeApiCall {
            apiService.queryTutors(params, authRoleProvider.provide())
        }) {
            is Result.Success -> {
                val data = result.data?.result
                if (data is TutorQueryResult) {
                    Result.Success(data)
                } else {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            }

            else -> result as Result<TutorQueryResult>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getTutorStat(tutorId: String): Result<TutorStat> {
        return when (val result =
            errorHandler.safeApiCall { apiService.getTutorStat(tutorId) }) {
            is Result.Success -> {
                val data = result.data?.result
                if (data is TutorStat) {
                    Result.Success(data)
                } else {
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            }

            else -> result as Result<TutorStat>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchIdByUserLink(userlink: String): Result<String> {
        val result = errorHandler.safeIoApiCall {
            apiService.fetchByUserLink(
                userlink = userlink,
                viewAs = authRoleProvider.provide()
            )
        }
        return if (result is Result.Success) {
            val tutorUsers = result.data
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            // Takes the id of the first TutorUser only. A null list, an empty list or a null id
            // all fall through to IllegalStateError instead of throwing.
            val id = (tutorUsers.result as List<TutorUser>?)?.firstOrNull()?.id
            if (id != null) {
                Result.Success(id)
            } else {
                Result.IllegalStateError(message = "No tutor found for userlink: $userlink")
            }
        } else {
            // Non-success results are passed to mapError rather than cast.
            result.mapError()
        }
    }

    /** Runs [call]; any exception except cancellation is logged and reported as a network error. */
    private inline fun <T> ErrorResponseHandler.safeApiCall(call: () -> Response<T>): Result<T?> {
        // The call runs inside the try block, so exceptions thrown while sending the request or
        // parsing the body are caught here.
        val response = try {
            call()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; otherwise a cancel would be
            // reported as a network failure.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // The original exception is only logged; the result carries a new, empty IOException.
            return Result.NetworkError(IOException())
        }
        // A 2xx response with no body still gives Success(null), which the callers treat as a bad
        // type.
        return if (response.isSuccessful) Result.Success(response.body()) else apiError(response)
    }

    /** Runs [call]; only I/O failures are reported as a network error. */
    private inline fun <T> ErrorResponseHandler.safeIoApiCall(call: () -> Response<T>): Result<T?> {
        val response = try {
            call()
        } catch (e: IOException) {
            return Result.NetworkError(e)
        }
        return if (response.isSuccessful) Result.Success(response.body()) else apiError(response)
    }

    /** Builds the API error for an unsuccessful response and logs client errors other than 401. */
    private fun <T> ErrorResponseHandler.apiError(response: Response<*>): Result<T> {
        // The error body is parsed once here, and both the filter and the log message use the
        // parsed error.
        val apiError = Result.ApiError<T>(response.code(), parse(response.errorBody()))
        val request = response.raw().request
        val type = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Ignorable client errors (4xx except 401, as judged by IgnorableErrors from type, method,
        // URL and code) get only a warning. For example, an ignorable 404 logs a warning, a
        // non-ignorable 404 logs an error, and 401 or 500 logs nothing.
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(type, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
            return apiError
        }
        // Reached for non-ignorable responses; only 4xx other than 401 is logged as an error.
        if (apiError.code in 400..499 && apiError.code != 401) {
            val message = StringBuilder()
            message.append("API Error: ${apiError.code}")
            // Each optional field is added only when it is present, so the message grows with the
            // detail the server returned.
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

    private companion object {
        /**
         * Maximum number of ids sent in one getByIds request.
         */
        const val GET_BY_IDS_CHUNK_SIZE = 50
    }
}
