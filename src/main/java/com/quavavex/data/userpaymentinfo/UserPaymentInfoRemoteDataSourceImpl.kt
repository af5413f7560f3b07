/*
 * Fetches user payment info over HTTP for one id, a set of ids or a query, and turns each outcome
 * into a Result. All three methods follow the same path: call the API service with the role from
 * authRoleProvider, turn thrown exceptions into NetworkError, cast the success body's result to
 * the expected shape, and wrap failed responses in ApiError using the inherited error handler.
 * Client errors other than 401 are logged as a warning when IgnorableErrors matches them, or as an
 * error with their details otherwise; every failed response is returned to the caller either way.
 */
package com.quavavex.data.userpaymentinfo

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userpaymentinfo.UserPaymentInfo
import com.quavavex.service.userpaymentinfo.UserPaymentInfoApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Receives errorHandler only to pass it to UserPaymentInfoRemoteDataSource; the methods read it
 * back through the inherited errorHandler property, while service and authRoleProvider are used on
 * every request.
 */
class UserPaymentInfoRemoteDataSourceImpl @Inject constructor(
    private val service: UserPaymentInfoApiService,
    private val authRoleProvider: AuthRoleProvider,
    errorHandler: ErrorResponseHandler,
) : UserPaymentInfoRemoteDataSource(errorHandler) {

    override suspend fun getById(
        id: String,
    ): Result<UserPaymentInfo> {
        val errorHandler = errorHandler
        val response = try {
            // The role is asked from authRoleProvider on each call, so a role change takes effect
            // on the next request.
            service.getById(authRoleProvider.provide(), id)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; catching it with the other
            // exceptions would turn it into a NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged; the caller gets a new IOException without
            // message or cause.
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // A null body or a result of another type throws IllegalStateException, which is not
            // caught here and reaches the caller instead of a Result.
            val result = response.body()?.result as? UserPaymentInfo
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            return Result.Success(result)
        } else {
            // The HTTP status and the error body parsed by errorHandler form the ApiError that
            // every branch below returns.
            val errorResponse = Result.ApiError<UserPaymentInfo>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            // type is null when no error was parsed or it has no type, and shouldIgnore is then
            // called with null.
            val type = errorResponse.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = errorResponse.code

            // Use the shared ignorable error configuration
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return errorResponse
            }

            // Reached for 4xx codes that IgnorableErrors did not match; for example 404 logs "API
            // Error: 404 status: ... url: ..." at error level, while 401, 5xx and a null code are
            // returned without logging.
            if (code in 400..499 && code != 401) {
                val sb = StringBuilder()
                sb.append("API Error: ${errorResponse.code}")
                errorResponse.error?.let {
                    sb.append(" status: ${it.status}")
                    it.detail?.let { detail -> sb.append(" detail: $detail") }
                    it.data?.let { data -> sb.append(" data: $data") }
                    it.type?.let { type -> sb.append(" type: $type") }
                }
                url?.let { sb.append(" url: $it") }
                Timber.e(sb.toString())
            }
            return errorResponse
        }
    }

    /**
     * Same flow as getById, with the whole id set sent in one request and the result expected as a
     * map.
     */
    override suspend fun getByIds(
        ids: Set<String>,
    ): Result<Map<String, UserPaymentInfo>> {
        val errorHandler = errorHandler
        val response = try {
            service.getByIds(authRoleProvider.provide(), ids)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // as? checks only that the result is a Map; key and value types are erased at runtime
            // and not checked here, so a wrong element type surfaces later where an entry is read.
            val result = response.body()?.result as? Map<String, UserPaymentInfo>
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            return Result.Success(result)
        } else {
            val errorResponse = Result.ApiError<Map<String, UserPaymentInfo>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = errorResponse.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = errorResponse.code

            // Use the shared ignorable error configuration
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return errorResponse
            }

            if (code in 400..499 && code != 401) {
                val sb = StringBuilder()
                sb.append("API Error: ${errorResponse.code}")
                errorResponse.error?.let {
                    sb.append(" status: ${it.status}")
                    it.detail?.let { detail -> sb.append(" detail: $detail") }
                    it.data?.let { data -> sb.append(" data: $data") }
                    it.type?.let { type -> sb.append(" type: $type") }
                }
                url?.let { sb.append(" url: $it") }
                Timber.e(sb.toString())
            }
            return errorResponse
        }
    }

    /**
     * Same flow as getById, with params passed to the service unchanged and the result expected as
     * a list.
     */
    override suspend fun getMany(
        params: ApiRequestData,
    ): Result<List<UserPaymentInfo>> {
        val errorHandler = errorHandler
        val response = try {
            service.getMany(authRoleProvider.provide(), params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // As with the map above, only the List type is checked here, not its elements.
            val result = response.body()?.result as? List<UserPaymentInfo>
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            return Result.Success(result)
        } else {
            val errorResponse = Result.ApiError<List<UserPaymentInfo>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = errorResponse.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = errorResponse.code

            // Use the shared ignorable error configuration
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return errorResponse
            }

            if (code in 400..499 && code != 401) {
                val sb = StringBuilder()
                sb.append("API Error: ${errorResponse.code}")
                errorResponse.error?.let {
                    sb.append(" status: ${it.status}")
                    it.detail?.let { detail -> sb.append(" detail: $detail") }
                    it.data?.let { data -> sb.append(" data: $data") }
                    it.type?.let { type -> sb.append(" type: $type") }
                }
                url?.let { sb.append(" url: $it") }
                Timber.e(sb.toString())
            }
            return errorResponse
        }
    }
}
