/*
 * Fetches charges from the remote API, either one by id, several by a set of ids, or a list by
 * request parameters, and wraps each outcome in a Result. Every call sends the role from
 * AuthRoleProvider to ChargeApiService. A thrown exception other than cancellation becomes a
 * NetworkError. A successful response must carry a result of the expected shape, and an
 * unsuccessful one becomes an ApiError whose body is parsed by the handler passed to the base
 * class. Before returning an ApiError, client errors are logged: ignorable ones as warnings and
 * the others except 401 as errors.
 */
package com.quavavex.data.charge

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.charge.Charge
import com.quavavex.service.charge.ChargeApiService
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.user.AuthRoleProvider
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Holds no mutable state of its own; the role is fetched again for every request.
 */
class ChargeRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: ChargeApiService,
    errorHandler: ErrorResponseHandler
) : ChargeRemoteDataSource(errorHandler) {

    /**
     * Returns Success with one charge, NetworkError when the call throws, or ApiError for an
     * unsuccessful response. A successful body whose result is not a Charge throws instead of
     * returning a Result.
     */
    override suspend fun getById(id: String): Result<Charge> {
        val errorHandler = this.errorHandler
        val response = try {
            // The role is provided per call, so a changed role applies to the next request.
            apiService.getById(authRoleProvider.provide(), id)
        } catch (throwable: Exception) {
            // Coroutine cancellation has to propagate so the calling scope stops; catching it here
            // would turn a cancelled call into a NetworkError.
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            // The caught exception is only logged; callers receive a new IOException without its
            // message.
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A null body or a missing result also fails the type check below and leads to the
            // exception.
            val item = (response.body() as QuavavexResponse<*>?)?.result
            if (item is Charge) {
                Result.Success(item)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The error body is parsed even for codes that are not logged, so every ApiError
            // carries whatever the handler extracts.
            val result = Result.ApiError<Charge>(response.code(), errorHandler.parse(response.errorBody()))

            // Try to add url and method to error message
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Check if this error should be ignored (non-actionable client errors)
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    errorType,
                    method,
                    url,
                    code
                )
            ) {
                // Log as a simple warning instead of a full error for expected client errors
                val logParts: MutableList<String> = mutableListOf()
                // Example: a 404 on GET that shouldIgnore accepts logs "Ignorable API response:
                // <type> 404 GET <url>", and a null type leaves that slot empty.
                logParts.add("Ignorable API response: ${errorType.orEmpty()} $code $method $url")
                Timber.w(logParts.joinToString(" "))
            } else {
                // Log client errors other than 401 with the error details
                if (code in (400..499) && result.code != 401) {
                    // Example: a 422 that is not ignorable logs "API Error: 422", then status,
                    // then detail, data and type when present, and finally the url.
                    val message = buildString {
                        append("API Error: ${result.code}")

                        result.error?.apply {
                            append(" status: $status")
                            detail?.let { append(" detail: $it") }
                            data?.let { append(" data: $it") }
                            type?.let { append(" type: $it") }
                        }

                        url?.let {
                            append(" url: $it")
                        }
                    }
                    Timber.e(message)
                }
            }

            // Returned whether or not it was logged; a 401 or a 500 reaches here without any log
            // line.
            result
        }
    }
    /**
     * Same steps as getById, but all ids go in one request and the result is a map from String to
     * Charge.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Charge>> {
        val errorHandler = this.errorHandler
        val response = try {
            apiService.getByIds(authRoleProvider.provide(), ids)
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // Type arguments are erased at runtime, so this safe cast checks only that the result
            // is a Map. Its keys and values are not checked here, and a non-Map result becomes
            // null and throws below.
            val items = (response.body() as QuavavexResponse<Map<String, Charge>>?)?.result as? Map<String, Charge>
            if (items is Map<String, Charge>) {
                Result.Success(items)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Error parsing and logging match getById step for step.
            val result = Result.ApiError<Map<String, Charge>>(response.code(), errorHandler.parse(response.errorBody()))

            // Try to add url and method to error message
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Check if this error should be ignored (non-actionable client errors)
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    errorType,
                    method,
                    url,
                    code
                )
            ) {
                // Log as a simple warning instead of a full error for expected client errors
                val logParts: MutableList<String> = mutableListOf()
                logParts.add("Ignorable API response: ${errorType.orEmpty()} $code $method $url")
                Timber.w(logParts.joinToString(" "))
            } else {
                // Log client errors other than 401 with the error details
                if (code in (400..499) && result.code != 401) {
                    val message = buildString {
                        append("API Error: ${result.code}")

                        result.error?.apply {
                            append(" status: $status")
                            detail?.let { append(" detail: $it") }
                            data?.let { append(" data: $it") }
                            type?.let { append(" type: $it") }
                        }

                        url?.let {
                            append(" url: $it")
                        }
                    }
                    Timber.e(message)
                }
            }

            result
        }
    }
    /**
     * Same steps as getById, for a list of charges selected by the request parameters.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<Charge>> {
        val errorHandler = this.errorHandler
        val response = try {
            apiService.getMany(authRoleProvider.provide(), params)
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            Timber.w(throwable)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // As with the map, erasure limits this check to the result being a List; its elements
            // are not checked.
            val items = (response.body() as QuavavexResponse<List<Charge>>?)?.result as? List<Charge>
            if (items is List<Charge>) {
                Result.Success(items)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val result = Result.ApiError<List<Charge>>(response.code(), errorHandler.parse(response.errorBody()))

            // Try to add url and method to error message
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code

            // Check if this error should be ignored (non-actionable client errors)
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    errorType,
                    method,
                    url,
                    code
                )
            ) {
                // Log as a simple warning instead of a full error for expected client errors
                val logParts: MutableList<String> = mutableListOf()
                logParts.add("Ignorable API response: ${errorType.orEmpty()} $code $method $url")
                Timber.w(logParts.joinToString(" "))
            } else {
                // Log client errors other than 401 with the error details
                if (code in (400..499) && result.code != 401) {
                    val message = buildString {
                        append("API Error: ${result.code}")

                        result.error?.apply {
                            append(" status: $status")
                            detail?.let { append(" detail: $it") }
                            data?.let { append(" data: $it") }
                            type?.let { append(" type: $it") }
                        }

                        url?.let {
                            append(" url: $it")
                        }
                    }
                    Timber.e(message)
                }
            }

            // An ApiError is returned for every unsuccessful code, whether or not it was logged.
            result
        }
    }
}
