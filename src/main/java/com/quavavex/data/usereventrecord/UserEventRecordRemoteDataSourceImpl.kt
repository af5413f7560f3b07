/*
 * Turns user event record API calls into Result values for callers. The three supported operations
 * each read the current auth role from AuthRoleProvider at call time and pass a Retrofit call plus
 * a result-casting lambda to runApiCall. runApiCall maps thrown exceptions, successful bodies and
 * error bodies onto Result variants. The three generic lookups are not backed by this endpoint and
 * throw instead.
 */
package com.quavavex.data.usereventrecord

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.usereventrecord.CreateUserEventRecordBody
import com.quavavex.service.usereventrecord.UserEventRecord
import com.quavavex.service.usereventrecord.UserEventRecordApi
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * runApiCall reads the errorHandler that is handed to the superclass here, not a property of this
 * class.
 */
class UserEventRecordRemoteDataSourceImpl
@Inject
constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: UserEventRecordApi,
    errorHandler: ErrorResponseHandler
) : UserEventRecordRemoteDataSource(errorHandler) {

    // Throws rather than returning a Result, so callers get an exception, not an error value.
    override suspend fun getById(id: String): Result<UserEventRecord> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, UserEventRecord>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun getMany(params: ApiRequestData?): Result<List<UserEventRecord>> {
        throw UnsupportedOperationException("endpoint does not support this method")
    }

    override suspend fun forUserCurrent(
        userId: String,
        eventName: String?,
        includeDismissed: Boolean
    ): Result<List<UserEventRecord>> {
        // eventName may be null and is passed to the API unchanged.
        return runApiCall(
            block = {
                apiService.forUserCurrent(
                    authRole = authRoleProvider.provide(),
                    userId = userId,
                    eventName = eventName,
                    includeDismissed = includeDismissed
                )
            },
            extractResult = { data ->
                @Suppress("UNCHECKED_CAST")
                data as? List<UserEventRecord> ?: error(
                    "Incorrect data type from server is unexpected"
                )
            }
        )
    }

    // The user and event name travel in the request body; only the auth role is passed separately.
    override suspend fun create(userId: String, eventName: String): Result<UserEventRecord> {
        return runApiCall(
            block = {
                apiService.create(
                    authRoleProvider.provide(),
                    CreateUserEventRecordBody(userId = userId, eventName = eventName)
                )
            },
            extractResult = { data ->
                data as? UserEventRecord ?: error(
                    "Incorrect data type from server is unexpected"
                )
            }
        )
    }

    override suspend fun dismiss(userId: String, eventId: String): Result<UserEventRecord> {
        return runApiCall(
            block = {
                apiService.dismiss(id = eventId, authRole = authRoleProvider.provide())
            },
            extractResult = { data ->
                data as? UserEventRecord ?: error(
                    "Incorrect data type from server is unexpected"
                )
            }
        )
    }

    // Runs the request; exceptions from the call other than cancellation become a network error, failed responses
    // are parsed into an API error and logged (client errors other than 401 only).
    private inline fun <R> runApiCall(
        block: () -> Response<out QuavavexResponse<*>>,
        extractResult: (Any?) -> R
    ): Result<R> {
        // runApiCall is inline, so block is inlined into the calling suspend function and may call
        // suspending API methods.
        val response = try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of becoming a
            // NetworkError.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // Every other exception type becomes the same empty IOException, so callers only see a
            // network error and the cause survives only in the log.
            return Result.NetworkError(IOException())
        }
        // extractResult runs outside the try. A null body or null result fails the as? cast, and
        // error() throws IllegalStateException to the caller.
        if (response.isSuccessful) {
            return Result.Success(extractResult(response.body()?.result))
        }
        val apiError: Result.ApiError<R> =
            Result.ApiError(response.code(), errorHandler.parse(response.errorBody()))
        // The method and URL come from the raw OkHttp request and are used only for the ignore
        // check and logging.
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // For example, a 404 that IgnorableErrors accepts is only logged as a warning and
        // returned. A 401 or a 500 never reaches the ignore check.
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        val errorCode = apiError.code
        // Only 4xx codes other than 401 are logged as errors. For example, a 500 or a 401 is
        // returned with no log at all.
        if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
            val message = StringBuilder()
            message.append("API Error: ${apiError.code}")
            // Adds the parsed error's status, then detail, data and type only when each is
            // non-null.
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
}
