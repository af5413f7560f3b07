/*
 * Wraps a remote service for repeating lesson sequences and turns each call into a Result. Each
 * method calls the service inside a try block. Any thrown exception other than coroutine
 * cancellation becomes a NetworkError. A successful response has its body's result field checked
 * against the expected type. An unsuccessful one is turned into an ApiError by toApiError, which
 * uses the errorHandler handed to the superclass to parse the error body. Most calls send the role
 * from authRoleProvider as viewAs.
 */
package com.quavavex.data.repeatinglessonsequence

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.repeatinglessonsequence.CanRequestResult
import com.quavavex.service.repeatinglessonsequence.FormParameterBoundaries
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * The errorHandler is not stored here; it goes to the superclass, and toApiError reads it from
 * there.
 */
class RepeatingLessonSequenceRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: RepeatingLessonSequenceApiService,
    errorHandler: ErrorResponseHandler
) : RepeatingLessonSequenceRemoteDataSource(errorHandler) {

    override suspend fun forStudent(studentId: String): Result<List<RepeatingLessonSequence>> {
        val response = try {
            apiService.forStudent(userId = studentId, viewAs = authRoleProvider.provide())
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // a network failure to a caller that no longer waits.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The cause is only logged; callers get a bare IOException with no message or cause
            // attached.
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // A null body makes result null, which fails the type check below. error() then throws
            // IllegalStateException. Because this happens outside the try block, it reaches the
            // caller instead of becoming a NetworkError.
            val result = response.body()?.result
            // Only the container type can be checked, because of erasure. The elements are not
            // verified, so a wrong element type shows up later as a ClassCastException wherever an
            // element is read.
            if (result is List<*>) {
                @Suppress("UNCHECKED_CAST")
                Result.Success(result as List<RepeatingLessonSequence>)
            }
            else error("Incorrect data type from server is unexpected")
        } else {
            // The result type is inferred from this function's return type, so the same helper
            // serves every method.
            response.toApiError()
        }
    }

    override suspend fun acceptRequest(lessonSequenceId: String): Result<RepeatingLessonSequence> {
        val response = try {
            apiService.acceptRequest(lessonSequenceId = lessonSequenceId, viewAs = authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            // The same pattern repeats in each single-object method: the result must be an
            // instance of the exact type, or the call throws.
            if(result is RepeatingLessonSequence) Result.Success(result)
            else error("Incorrect data type from server is unexpected")
        } else {
            response.toApiError()
        }
    }

    override suspend fun cancelRequest(lessonSequenceId: String): Result<RepeatingLessonSequence> {
        val response = try {
            apiService.cancelRequest(lessonSequenceId = lessonSequenceId, viewAs = authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            if(result is RepeatingLessonSequence) Result.Success(result)
            else error("Incorrect data type from server is unexpected")
        } else {
            response.toApiError()
        }
    }

    override suspend fun cancelLessons(userId: String, time: Instant): Result<RepeatingLessonSequence> {
        val response = try {
            // The userId argument is sent to the service as lessonSequenceId.
            apiService.cancelLessons(lessonSequenceId = userId, viewAs = authRoleProvider.provide(), time = time)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            if(result is RepeatingLessonSequence) Result.Success(result)
            else error("Incorrect data type from server is unexpected")
        } else {
            response.toApiError()
        }
    }

    override suspend fun canRequest(studentId: String, tutorId: String): Result<Boolean> {
        // run is given an explicit type so that return@run in the catch block leaves only the
        // lambda. The Result it builds is then passed to mapSuccess, which maps a successful
        // CanRequestResult to its canRequest flag.
        return run<Result<CanRequestResult>> {
            val response = try {
                apiService.canRequest(studentId = studentId, tutorId = tutorId, viewAs = authRoleProvider.provide())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.w(e)
                // Returning from run rather than from the function keeps the mapSuccess step below
                // on the path for network errors too.
                return@run Result.NetworkError(IOException())
            }
            if (response.isSuccessful) {
                val result = response.body()?.result
                if (result is CanRequestResult) Result.Success(result)
                else error("Incorrect data type from server is unexpected")
            } else {
                response.toApiError()
            }
        }.mapSuccess { it.canRequest }
    }

    override suspend fun requestRepeatingLesson(
        studentId: String,
        tutorId: String,
        count: Int,
        startTime: Instant,
        endTime: Instant
    ): Result<RepeatingLessonSequence> {
        val response = try {
            // The count parameter is sent to the service as durationMinutes.
            apiService.requestRepeatingLesson(
                studentId = studentId,
                tutorId = tutorId,
                durationMinutes = count,
                startTime = startTime,
                endTime = endTime,
                viewAs = authRoleProvider.provide()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            if(result is RepeatingLessonSequence) Result.Success(result)
            else error("Incorrect data type from server is unexpected")
        } else {
            response.toApiError()
        }
    }

    override suspend fun getFormParameterBoundaries(
        userId: String,
        time: Instant
    ): Result<FormParameterBoundaries> {
        val response = try {
            // Unlike the other calls, this request passes no viewAs value.
            apiService.getFormParameterBoundaries(userId = userId, time = time)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val result = response.body()?.result
            if(result is FormParameterBoundaries) Result.Success(result)
            else error("Incorrect data type from server is unexpected")
        }
        else
            response.toApiError()
    }

    override suspend fun getById(id: String): Result<RepeatingLessonSequence> {
        val response = try {
            apiService.getById(viewAs = authRoleProvider.provide(), id = id)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            if(result is RepeatingLessonSequence) Result.Success(result)
            else error("Incorrect data type from server is unexpected")
        } else {
            response.toApiError()
        }
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, RepeatingLessonSequence>> {
        val response = try {
            apiService.getByIds(viewAs = authRoleProvider.provide(), ids = ids)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            // As with lists, only the Map type is checked. Keys and values are cast without
            // inspection.
            if(result is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                Result.Success<Map<String, RepeatingLessonSequence>>(
                    result as Map<String, RepeatingLessonSequence>)
            }
            else error("Incorrect data type from server is unexpected")
        } else {
            response.toApiError()
        }
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<RepeatingLessonSequence>> {
        val response = try {
            apiService.getMany(viewAs = authRoleProvider.provide(), params = params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            if(result is List<*>) {
                @Suppress("UNCHECKED_CAST")
                Result.Success(result as List<RepeatingLessonSequence>)
            }
            else error("Incorrect data type from server is unexpected")
        } else {
            response.toApiError()
        }
    }

    /**
     * Builds an API error from an unsuccessful response. Ignorable 4xx errors are logged as
     * warnings; other 4xx errors except 401 are logged as errors.
     */
    private fun <T> Response<*>.toApiError(): Result<T> {
        // The code and parsed error body are captured together. The parsed error may be null,
        // which is why every later access to apiError.error is null-safe.
        val apiError = Result.ApiError<T>(code(), errorHandler.parse(errorBody()))
        val request = raw().request
        // The error type, method and URL feed both the ignore check and the log text.
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Only 4xx codes other than 401 can be ignorable. For example, a 404 that
        // IgnorableErrors.shouldIgnore accepts is logged as a warning and returned early, skipping
        // the error log below.
        if (code != null && code >= 400 && code < 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            // A null error type prints as an empty string, so the message still reads "code method
            // url".
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        val errorCode = apiError.code
        // This branch logs the remaining 4xx errors, again excluding 401. A 401 or any 5xx code,
        // for example 500, reaches neither log branch and is returned without logging here.
        if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
            // The message is built in a fixed order, for example "API Error: 422 status: ...
            // detail: ... url: ...". Each optional part appears only when it is non-null.
            val message = StringBuilder()
            message.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            // Logged at error level, unlike the warning used for ignorable responses.
            Timber.e(message.toString())
        }
        // Every path returns the same ApiError; logging never changes what the caller receives.
        return apiError
    }

}
