/*
 * Fetches and updates a student's learning targets through the remote API service and turns each
 * HTTP outcome into a Result value. Every implemented call follows the same path: get the viewAs
 * value from the role provider, call the API service, map thrown exceptions to a network error,
 * and unwrap the result field of a successful body. Otherwise it builds an API error from the
 * status code and the parsed error body. Client errors other than 401 are first checked against
 * the ignorable list, which logs a warning and returns early. The rest are logged as errors before
 * the same ApiError is returned.
 */
package com.quavavex.data.studentlearningtargets

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentlearningtargets.StudentLearningTarget
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiService
import com.quavavex.service.studentlearningtargets.StudentLearningTargetRequest
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * The API service and role provider are injected. The error handler is passed to the base class
 * and is later used as errorHandler to parse the bodies of failed responses.
 */
internal class StudentLearningTargetRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: StudentLearningTargetApiService,
    errorHandler: ErrorResponseHandler
) : StudentLearningTargetRemoteDataSource(errorHandler) {

    override suspend fun getMany(params: ApiRequestData): Result<List<StudentLearningTarget>> {
        throw UnsupportedOperationException()
    }

    override suspend fun getById(id: String): Result<StudentLearningTarget> {
        throw UnsupportedOperationException()
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentLearningTarget>> {
        throw UnsupportedOperationException()
    }

    /**
     * Returns the learning targets of one student. Limit and sort may be null and are passed to
     * the service unchanged, with the current role added as viewAs.
     */
    override suspend fun forStudent(
        studentId: String,
        limit: Int?,
        sort: Int?
    ): Result<List<StudentLearningTarget>> {
        val response = try {
            apiService.forStudent(
                studentId = studentId,
                limit = limit,
                sort = sort,
                viewAs = authRoleProvider.provide()
            )
        } catch (e: Exception) {
            // Cancellation must be rethrown so the calling coroutine stops; catching it here would
            // turn a cancelled request into a NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The original exception is only logged. Callers get a new IOException, so its cause
            // and message do not reach them.
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // If the body is null or its result is not a list, this throws IllegalStateException
            // instead of returning a Result, so callers see an exception.
            Result.Success(response.body()?.result as? List<StudentLearningTarget>
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        } else {
            // The code is the HTTP status and the error comes from parsing the error body; either
            // may be null.
            val result = Result.ApiError<List<StudentLearningTarget>>(response.code(), errorHandler.parse(response.errorBody()))
            // The raw request is the one actually sent, so its method and URL are what gets logged
            // and matched against the ignorable list.
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val statusCode = result.code

            // Client errors other than 401 may be known and ignorable
            if (statusCode != null && statusCode in 400 until 500 && statusCode != 401) {
                // For example, a 404 whose type, method and URL match a known entry is logged as a
                // warning and returned here, without the error log below. A 401 or a 500 skips
                // both checks and is returned with no log.
                if (IgnorableErrors.shouldIgnore(errorType, method, url, statusCode)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $statusCode $method $url")
                    return result
                }
            }

            // This is the same range as the check above, so only 4xx codes other than 401 that
            // were not ignorable reach this point.
            if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
                // A 409 with a parsed error yields something like "API Error: 409 status: ...
                // detail: ... type: ... url: ...", where detail, data and type appear only when
                // they are non-null.
                val msg = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(msg)
            }
            // Every non-success response ends in the same ApiError, whether logged or not, and
            // callers decide how to react.
            result
        }
    }


    /**
     * Sends the creator, student, target list and versionToUpdate along with the current role.
     * Exceptions and responses are handled as in forStudent, except that a single
     * StudentLearningTarget is expected in the body.
     */
    override suspend fun create(
        creatorId: String,
        studentId: String,
        learningTargets: List<StudentLearningTargetRequest.LearningTarget>,
        versionToUpdate: Int
    ): Result<StudentLearningTarget> {
        val response = try {
            apiService.create(
                creatorId = creatorId,
                studentId = studentId,
                learningTargets = learningTargets,
                versionToUpdate = versionToUpdate,
                viewAs = authRoleProvider.provide()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A null body, or a result that is not a StudentLearningTarget, throws
            // IllegalStateException rather than becoming a Result.
            Result.Success(response.body()?.result as? StudentLearningTarget
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        } else {
            val result = Result.ApiError<StudentLearningTarget>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val statusCode = result.code

            // Client errors other than 401 may be known and ignorable
            if (statusCode != null && statusCode in 400 until 500 && statusCode != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, method, url, statusCode)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $statusCode $method $url")
                    return result
                }
            }

            if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
                val msg = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(msg)
            }
            result
        }
    }

    /**
     * Accepts the suggestions of the learning target with this id through the service's
     * acceptSuggestions call, with the same error mapping as the other calls.
     */
    override suspend fun accept(id: String): Result<StudentLearningTarget> {
        val response = try {
            apiService.acceptSuggestions(
                id = id,
                viewAs = authRoleProvider.provide()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            Result.Success(response.body()?.result as? StudentLearningTarget
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        } else {
            val result = Result.ApiError<StudentLearningTarget>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val statusCode = result.code

            // Client errors other than 401 may be known and ignorable
            if (statusCode != null && statusCode in 400 until 500 && statusCode != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, method, url, statusCode)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $statusCode $method $url")
                    return result
                }
            }

            // Non-ignorable 4xx responses other than 401 are logged as errors; 401 and 5xx
            // responses are returned without a log.
            if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
                val msg = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(msg)
            }
            result
        }
    }

    /**
     * Marks the item at index inside the learning target with this id as complete. The index is
     * passed through without a range check here.
     */
    override suspend fun markComplete(id: String, index: Int): Result<StudentLearningTarget> {
        val response = try {
            apiService.markComplete(
                id = id,
                index = index,
                viewAs = authRoleProvider.provide()
            )
        } catch (e: Exception) {
            // As in the other calls, cancellation is rethrown and every other exception becomes a
            // NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            Result.Success(response.body()?.result as? StudentLearningTarget
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        } else {
            val result = Result.ApiError<StudentLearningTarget>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val statusCode = result.code

            // Client errors other than 401 may be known and ignorable
            if (statusCode != null && statusCode in 400 until 500 && statusCode != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, method, url, statusCode)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $statusCode $method $url")
                    return result
                }
            }

            if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
                val msg = buildString {
                    append("API Error: ${result.code}")
                    result.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    url?.let { append(" url: $it") }
                }
                Timber.e(msg)
            }
            // The ApiError is returned whether or not it was ignorable or logged.
            result
        }
    }
}
