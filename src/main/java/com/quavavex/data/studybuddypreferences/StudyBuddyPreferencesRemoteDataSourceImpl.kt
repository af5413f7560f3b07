/*
 * Fetches and updates study buddy preferences over the network, turning each API call into a
 * Result. Every suspend method calls the matching API service method with the viewAs value and
 * follows the same three outcomes. A thrown exception becomes NetworkError, except coroutine
 * cancellation, which is rethrown. A successful response whose result has the expected shape
 * becomes Success, and any other shape throws IllegalStateException. An unsuccessful response goes
 * to apiError, which parses the error body and logs client errors.
 */
package com.quavavex.data.studybuddypreferences

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferences
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

class StudyBuddyPreferencesRemoteDataSourceImpl @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val apiService: StudyBuddyPreferencesApiService,
    errorHandler: ErrorResponseHandler
) : StudyBuddyPreferencesRemoteDataSource(errorHandler) {

    /**
     * This is evaluated once, when the instance is built, and the same value is sent with every
     * request this instance makes.
     */
    private val viewAs = authRoleProvider.provide()

    override suspend fun getById(preferencesId: String): Result<StudyBuddyPreferences> {
        val response = try {
            apiService.getById(viewAs, preferencesId)
        } catch (e: Exception) {
            // CancellationException is an Exception, so without this check the catch would swallow
            // a coroutine cancellation and report it as a NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The original exception is only logged. The returned IOException carries no message
            // or cause, so callers cannot tell timeouts from other transport failures.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // If the body is empty or its result is null, the is-check below fails and the method
            // throws instead of returning a Result.
            val body = response.body()?.result
            if (body is StudyBuddyPreferences) return Result.Success(body)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudyBuddyPreferences>> {
        val response = try {
            apiService.getByIds(viewAs, ids)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val body = response.body()?.result
            // Only the outer Map type is checked here. Keys or values of another type pass this
            // cast and fail later, where the map entries are used.
            if (body is Map<*, *>) return Result.Success(body as Map<String, StudyBuddyPreferences>)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudyBuddyPreferences>> {
        val response = try {
            apiService.getMany(viewAs, params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val body = response.body()?.result
            // As with getByIds, this is an unchecked cast: a list holding other element types is
            // still returned as Success.
            if (body is List<*>) return Result.Success(body as List<StudyBuddyPreferences>)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    /**
     * This uses the same flow as getById, but the server is asked to return existing preferences
     * for userId or create them.
     */
    override suspend fun getOrCreate(userId: String): Result<StudyBuddyPreferences> {
        val response = try {
            apiService.getOrCreate(viewAs, userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val body = response.body()?.result
            if (body is StudyBuddyPreferences) return Result.Success(body)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    /**
     * This method returns the server's updated preferences after hiding hiddenUserId. unhideUser
     * below mirrors it with the opposite call.
     */
    override suspend fun hideUser(
        preferencesId: String,
        hiddenUserId: String
    ): Result<StudyBuddyPreferences> {
        val response = try {
            apiService.hideUser(viewAs, preferencesId, hiddenUserId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val body = response.body()?.result
            if (body is StudyBuddyPreferences) return Result.Success(body)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    override suspend fun unhideUser(
        preferencesId: String,
        hiddenUserId: String
    ): Result<StudyBuddyPreferences> {
        val response = try {
            apiService.unhideUser(viewAs, preferencesId, hiddenUserId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val body = response.body()?.result
            if (body is StudyBuddyPreferences) return Result.Success(body)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    /**
     * Each update method sends a single Boolean field and expects the whole updated preferences
     * object back.
     */
    override suspend fun updateIsOptedIn(
        preferencesId: String,
        isOptedIn: Boolean
    ): Result<StudyBuddyPreferences> {
        val response = try {
            apiService.updateIsOptedIn(viewAs, preferencesId, isOptedIn)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val body = response.body()?.result
            if (body is StudyBuddyPreferences) return Result.Success(body)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    override suspend fun updateShowPendingRequests(
        preferencesId: String,
        showPendingRequests: Boolean
    ): Result<StudyBuddyPreferences> {
        val response = try {
            apiService.updateShowPendingRequests(viewAs, preferencesId, showPendingRequests)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val body = response.body()?.result
            if (body is StudyBuddyPreferences) return Result.Success(body)
            throw IllegalStateException("Incorrect data type from server is unexpected")
        }
        return apiError(response, errorHandler)
    }

    // Builds the ApiError for an unsuccessful response and logs client errors (except 401).
    private fun <T> apiError(response: Response<*>, handler: ErrorResponseHandler): Result<T> {
        // The status code comes from the HTTP response, and the error details come from the
        // handler parsing the raw error body.
        val apiError = Result.ApiError<T>(response.code(), handler.parse(response.errorBody()))
        val request = response.raw().request
        val type = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // This branch only applies to a 4xx code other than 401 that IgnorableErrors matches by
        // type, method, URL and code. Such responses get a warning instead of an error log and
        // return early.
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(type, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
            return apiError
        }
        val statusCode = apiError.code
        // This check repeats the range test because reaching here with a 4xx can mean it simply
        // was not ignorable. For example, a non-ignorable 404 logs at error level, while a 401, a
        // 5xx or a null code logs nothing.
        if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
            val message = StringBuilder()
            message.append("API Error: ${apiError.code}")
            // For example, a 400 with detail "bad id" builds "API Error: 400 status: <status>
            // detail: bad id url: <url>". The detail, data and type parts are appended only when
            // they are non-null.
            apiError.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        // Every path returns the same ApiError built at the start, so logging is the only thing
        // that differs between the cases.
        return apiError
    }
}
