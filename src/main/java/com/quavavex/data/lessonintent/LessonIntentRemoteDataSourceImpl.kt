/*
 * Sends lesson-intent requests to the API (creating an intent for a tutor or for a group lesson,
 * and reading intents by one id, by a set of ids or by query parameters) and turns each HTTP
 * outcome into a Result. Every method takes the same path: fetch an auth token from
 * AuthRoleProvider, build or pass the request data, call LessonIntentApiService, then sort the
 * response into Success, NetworkError or ApiError. Any exception thrown before a response exists
 * becomes NetworkError, except coroutine cancellation. A successful body of the wrong shape throws
 * instead of returning a Result. Non-success codes from 400 to 499, other than 401, are logged
 * first as either ignorable warnings or detailed errors.
 */
package com.quavavex.data.lessonintent

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessonintent.LessonIntentApiService
import com.quavavex.service.lessonintent.models.LessonIntent
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * The constructor's errorHandler has no val, so the errorHandler used inside the methods resolves
 * to the member inherited from LessonIntentRemoteDataSource, which receives the same instance.
 */
class LessonIntentRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: LessonIntentApiService,
    private val apiRequestBuilder: ApiRequestBuilder,
    errorHandler: ErrorResponseHandler
) : LessonIntentRemoteDataSource(errorHandler) {

    /**
     * Keys of the request-data map built by the two post methods; getById, getByIds and getMany do
     * not use them.
     */
    companion object {
        private const val PARAM_USER_ID = "userId"
        private const val PARAM_TUTOR_ID = "tutorId"
        private const val PARAM_START_TIME = "startTime"
        private const val PARAM_GROUP_LESSON_ID = "groupLessonId"
    }

    /**
     * When startTime is null, the startTime key is left out of the request entirely, so the server
     * sees only the user and tutor ids.
     */
    override suspend fun postIntentOfLesson(
        userId: String,
        tutorId: String,
        startTime: Instant?
    ): Result<LessonIntent> {
        // The try covers the token fetch, the request building and the call itself, so a failure
        // in any of the three is reported the same way, as a NetworkError.
        val response = try {
            val authToken = authRoleProvider.provide()

            // Inside apply, the receiver is the object returned by beginRequest, so put, moshi and
            // data below are its members, and build is called only after all entries are set.
            val params = apiRequestBuilder.beginRequest().apply {
                put(PARAM_USER_ID, userId)
                put(PARAM_TUTOR_ID, tutorId)
                // The start time is optional and serialized with the request's Moshi instance
                if (startTime != null) {
                    // The Instant is turned into JSON text with the builder's own Moshi adapter
                    // and written straight into data rather than through put.
                    val adapter = moshi.adapter(Instant::class.java)
                    data[PARAM_START_TIME] = adapter.toJson(startTime)
                }
            }.build()

            apiService.post(
                viewAs = authToken,
                data = params
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops as cancelled instead of being
            // mistaken for a network failure.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged; the caller receives a new IOException with no
            // message or cause.
            return Result.NetworkError(IOException())
        }
        // A 2xx response must carry a LessonIntent in body().result.
        if (response.isSuccessful) {
            val data = response.body()?.result
            // A null body, a null result or a value of another type all reach the throw below, so
            // the caller gets an exception rather than a Result in that case.
            if (data is LessonIntent) {
                return Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        }
        // From here on the response was not successful, and the parsed error may be null if parse
        // cannot read the error body.
        val code = response.code()
        val error = errorHandler.parse(response.errorBody())
        val request = response.raw().request
        val errorType = error?.type
        val method = request.method
        val url = request.url.toString()
        // A 4xx other than 401 that IgnorableErrors accepts is logged only as a warning. For
        // example, an ignorable 404 warns and returns, a non-ignorable 404 falls to the error log
        // below, and 401 or 500 skip both branches.
        if (code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            // errorType falls back to an empty string so the log never prints "null".
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return Result.ApiError(code = code, error = error)
        }
        if (code in 400..499 && code != 401) {
            // The error line is built up piece by piece, for example "API Error: 422 status: …
            // detail: … url: …", and each optional field is appended only when it is non-null.
            val message = StringBuilder()
            message.append("API Error: $code")
            if (error != null) {
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        // Reached for logged 4xx errors and, without any log here, for 401, 5xx and any other
        // non-2xx code.
        return Result.ApiError(code = code, error = error)
    }

    /**
     * Unlike postIntentOfLesson, this sends groupLessonId in place of tutorId, and startTime is
     * required, so it is always serialized.
     */
    override suspend fun postIntentOfLessonForGroup(
        userId: String,
        groupLessonId: String,
        startTime: Instant
    ): Result<LessonIntent> {
        val response = try {
            val authToken = authRoleProvider.provide()

            val params = apiRequestBuilder.beginRequest().apply {
                put(PARAM_USER_ID, userId)
                put(PARAM_GROUP_LESSON_ID, groupLessonId)
                val adapter = moshi.adapter(Instant::class.java)
                data[PARAM_START_TIME] = adapter.toJson(startTime)
            }.build()

            apiService.post(
                viewAs = authToken,
                data = params
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            if (data is LessonIntent) {
                return Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        }
        val code = response.code()
        val error = errorHandler.parse(response.errorBody())
        val request = response.raw().request
        val errorType = error?.type
        val method = request.method
        val url = request.url.toString()
        if (code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return Result.ApiError(code = code, error = error)
        }
        if (code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: $code")
            if (error != null) {
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        return Result.ApiError(code = code, error = error)
    }

    /**
     * The id goes straight to the service with no request builder; the response is handled exactly
     * as in the post methods.
     */
    override suspend fun getById(id: String): Result<LessonIntent> {
        val response = try {
            val authToken = authRoleProvider.provide()

            apiService.getById(
                viewAs = authToken,
                id = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            if (data is LessonIntent) {
                return Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        }
        val code = response.code()
        val error = errorHandler.parse(response.errorBody())
        val request = response.raw().request
        val errorType = error?.type
        val method = request.method
        val url = request.url.toString()
        if (code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return Result.ApiError(code = code, error = error)
        }
        if (code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: $code")
            if (error != null) {
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        return Result.ApiError(code = code, error = error)
    }

    /**
     * The set of ids is passed through as given, and the result map is returned as the server body
     * provides it.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonIntent>> {
        val response = try {
            val authToken = authRoleProvider.provide()

            apiService.getByIds(
                viewAs = authToken,
                ids = ids
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // Only the outer type is checked; keys and values are not, so a wrongly typed entry
            // surfaces as a ClassCastException later, where the map is read.
            if (data is Map<*, *>) {
                // Unchecked cast: the map is treated as Map<String, LessonIntent> without copying
                // or inspecting its entries.
                return Result.Success(data as Map<String, LessonIntent>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        }
        val code = response.code()
        val error = errorHandler.parse(response.errorBody())
        val request = response.raw().request
        val errorType = error?.type
        val method = request.method
        val url = request.url.toString()
        // The same ignorable-error rule as in the other methods applies, so callers of every
        // method see the same ApiError for the same code.
        if (code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return Result.ApiError(code = code, error = error)
        }
        if (code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: $code")
            if (error != null) {
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        return Result.ApiError(code = code, error = error)
    }

    /**
     * The caller builds params, usually through ApiRequestBuilder, and this method adds only the
     * auth token.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<LessonIntent>> {
        val response = try {
            val authToken = authRoleProvider.provide()

            apiService.getMany(
                viewAs = authToken,
                params = params
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val data = response.body()?.result
            // As with getByIds, only the list type is verified; an element that is not a
            // LessonIntent fails later, when it is read.
            if (data is List<*>) {
                return Result.Success(data as List<LessonIntent>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        }
        val code = response.code()
        val error = errorHandler.parse(response.errorBody())
        val request = response.raw().request
        val errorType = error?.type
        val method = request.method
        val url = request.url.toString()
        if (code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return Result.ApiError(code = code, error = error)
        }
        // This error log is skipped for 401 and for codes outside 400 to 499, which return
        // ApiError silently.
        if (code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: $code")
            if (error != null) {
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        // The error is returned even when parsing produced null, so callers must read code and
        // cannot rely on error.
        return Result.ApiError(code = code, error = error)
    }
}
