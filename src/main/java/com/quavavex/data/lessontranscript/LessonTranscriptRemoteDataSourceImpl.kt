/*
 * Fetches the transcript of a lesson from the API service and turns the HTTP outcome into a
 * Result. Only forLesson calls the service; the three generic lookups log a warning and return a
 * network error. forLesson maps an I/O failure to NetworkError, a successful response to Success,
 * and any other response to ApiError. Client errors other than 401 are logged as warnings when
 * IgnorableErrors matches them and as errors otherwise.
 */
package com.quavavex.data.lessontranscript

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessontranscript.LessonTranscript
import com.quavavex.service.lessontranscript.LessonTranscriptApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

internal class LessonTranscriptRemoteDataSourceImpl
    @Inject
    constructor(
        authRoleProvider: AuthRoleProvider,
        private val apiService: LessonTranscriptApiService,
        errorHandler: ErrorResponseHandler,
    ) : LessonTranscriptRemoteDataSource(errorHandler) {
        // Resolved once when the instance is built and sent with every forLesson request, so a
        // role change after construction is not picked up.
        private val viewAs = authRoleProvider.provide()

        override suspend fun getById(id: String): Result<LessonTranscript> =
            try {
                // The throw is caught just below, so callers never see this exception; they get a
                // NetworkError wrapping a new IOException with no cause.
                throw UnsupportedOperationException("endpoint does not support this method")
            } catch (e: Exception) {
                Timber.w(e)
                Result.NetworkError(IOException())
            }

        override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonTranscript>> =
            try {
                throw UnsupportedOperationException("endpoint does not support this method")
            } catch (e: Exception) {
                Timber.w(e)
                Result.NetworkError(IOException())
            }

        override suspend fun getMany(params: ApiRequestData): Result<List<LessonTranscript>> =
            try {
                throw UnsupportedOperationException("endpoint does not support this method")
            } catch (e: Exception) {
                Timber.w(e)
                Result.NetworkError(IOException())
            }

        override suspend fun forLesson(lessonId: String): Result<LessonTranscript> {
            val response =
                try {
                    // Only an IOException is turned into a Result here; any other exception from
                    // the call propagates to the caller.
                    apiService.forLesson(viewAs, lessonId)
                } catch (t: IOException) {
                    return Result.NetworkError(t)
                }
            if (response.isSuccessful) {
                // A successful response with a null body throws rather than returning an error
                // Result.
                val body = response.body() ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                return Result.Success(body)
            }
            val apiError = Result.ApiError<LessonTranscript>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            // Client errors other than 401 that are known to be harmless are only logged as warnings
            if (code != null && code >= 400 && code < 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return apiError
            }
            val errorCode = apiError.code
            // Ignorable client errors have already returned, so this logs every remaining 400–499
            // code except 401. For example, a non-ignorable 404 logs "API Error: 404 status: …
            // url: …", while 401 and 5xx responses are returned without logging.
            if (errorCode != null && errorCode in 400..499 && apiError.code != 401) {
                val builder = StringBuilder()
                builder.append("API Error: ${apiError.code}")
                val error = apiError.error
                if (error != null) {
                    builder.append(" status: ${error.status}")
                    error.detail?.let { builder.append(" detail: $it") }
                    error.data?.let { builder.append(" data: $it") }
                    error.type?.let { builder.append(" type: $it") }
                }
                builder.append(" url: $url")
                Timber.e(builder.toString())
            }
            return apiError
        }
    }
