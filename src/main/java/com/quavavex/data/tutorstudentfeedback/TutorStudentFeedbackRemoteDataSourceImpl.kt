/*
 * Fetches and updates tutor feedback records for students through the API service and turns each
 * HTTP outcome into a Result. Each of the five methods follows the same path. It reads the current
 * role from authRoleProvider and calls the service. A thrown exception becomes NetworkError, and a
 * successful response whose payload has the expected shape becomes Success. Any other status
 * becomes ApiError built from the parsed error body. Client errors from 400 to 499, other than
 * 401, are logged as a warning when IgnorableErrors matches them and as an error otherwise; this
 * logging never changes the returned value.
 */
package com.quavavex.data.tutorstudentfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Implements the remote data source by delegating every call to apiService. errorHandler is only
 * handed to the superclass, so the methods reach it through the inherited errorHandler member
 * rather than the constructor parameter.
 */
class TutorStudentFeedbackRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: TutorStudentFeedbackApiService,
    errorHandler: ErrorResponseHandler
) : TutorStudentFeedbackRemoteDataSource(errorHandler) {

    /**
     * This is a getter, not a stored value, so every access calls authRoleProvider.provide()
     * again. Each request therefore carries the role that is current when the call is made, not
     * the role at construction.
     */
    private val viewAs get() = authRoleProvider.provide()

    /**
     * Passes studentId, lessonIds and the role to the service and expects the response payload to
     * be a list.
     */
    override suspend fun forStudent(
        studentId: String,
        lessonIds: Set<String>
    ): Result<List<TutorStudentFeedback>> {
        // Any exception from the call except cancellation, not only I/O, becomes a NetworkError holding a new, empty
        // IOException; the original cause only reaches the warning log.
        val response = try {
            apiService.forStudent(studentId, lessonIds, viewAs)
        } catch (e: CancellationException) {
            // This rethrow has to come before the general catch. CancellationException is itself
            // an Exception, so otherwise it would be turned into a NetworkError and the
            // coroutine's cancellation would stop propagating.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A null body or a null result fails the type check below, so it throws rather than
            // returning Success.
            val result = response.body()?.result
            return if (result is List<*>) {
                // The is-check only confirms that the payload is a List. Element types are not
                // checked at runtime, so a list of other objects would only fail where an element
                // is used as TutorStudentFeedback.
                Result.Success(result as List<TutorStudentFeedback>)
            } else {
                // This throws to the caller instead of producing a Result. Callers get a Result
                // only for thrown call failures, non-2xx statuses and payloads of the expected
                // container type.
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The also block only logs. The ApiError, holding the raw status code and the parsed
            // error body, is returned whatever the logging does.
            return Result.ApiError<List<TutorStudentFeedback>>(response.code(), errorHandler.parse(response.errorBody())).also { apiError ->
                val apiType = apiError.error?.type
                // The method and URL are read from the request that the raw response answered, so
                // the log line describes the call that was actually sent.
                val httpMethod = response.raw().request.method
                val url = response.raw().request.url.toString()
                val status = apiError.code

                // Always suppress ignorable errors
                if (status in 400..<500 && status != 401 && IgnorableErrors.shouldIgnore(apiType, httpMethod, url, status)) {
                    // The range 400..<500 covers 400 through 499. For example, a 404 that
                    // IgnorableErrors matches gets only this warning. A 401 and any 5xx skip both
                    // branches and are not logged here at all.
                    Timber.w("Ignorable API response: ${apiType.orEmpty()} $status $httpMethod $url")
                    // return@also leaves only the lambda, which skips the error log below; the
                    // enclosing function still returns the ApiError.
                    return@also
                }

                // Only log unexpected client-side errors (4xx), excluding 401
                if (status in 400..<500 && status != 401) {
                    // Reached for a 4xx other than 401 that was not ignorable, for example a 422
                    // that IgnorableErrors did not match.
                    Timber.e(
                        buildString {
                            append("API Error: ${apiError.code}")
                            apiError.error?.let {
                                append(" status: ${it.status}")
                                it.detail?.let { detail -> append(" detail: $detail") }
                                it.data?.let { data -> append(" data: $data") }
                                it.type?.let { type -> append(" type: $type") }
                            }
                            // url is a non-null String produced by toString(), so this suffix is
                            // always appended.
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * Sends the feedback together with the role and expects a single TutorStudentFeedback back;
     * failures are mapped in the same way as in forStudent.
     */
    override suspend fun updateStudentReaction(feedback: TutorStudentFeedback): Result<TutorStudentFeedback> {
        val response = try {
            apiService.updateStudentReaction(feedback, viewAs)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            // Unlike the list and map cases, this is-check verifies the full type, so Success
            // always holds a real TutorStudentFeedback.
            return if (result is TutorStudentFeedback) {
                Result.Success(result)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Applies the same status rules as forStudent: a 401 or a 5xx comes back as ApiError
            // with no log line from this block.
            return Result.ApiError<TutorStudentFeedback>(response.code(), errorHandler.parse(response.errorBody())).also { apiError ->
                val apiType = apiError.error?.type
                val httpMethod = response.raw().request.method
                val url = response.raw().request.url.toString()
                val status = apiError.code

                // Always suppress ignorable errors
                if (status in 400..<500 && status != 401 && IgnorableErrors.shouldIgnore(apiType, httpMethod, url, status)) {
                    Timber.w("Ignorable API response: ${apiType.orEmpty()} $status $httpMethod $url")
                    return@also
                }

                // Only log unexpected client-side errors (4xx), excluding 401
                if (status in 400..<500 && status != 401) {
                    Timber.e(
                        buildString {
                            append("API Error: ${apiError.code}")
                            apiError.error?.let {
                                append(" status: ${it.status}")
                                it.detail?.let { detail -> append(" detail: $detail") }
                                it.data?.let { data -> append(" data: $data") }
                                it.type?.let { type -> append(" type: $type") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * Looks up one feedback record by id; the service takes the role before the id here, unlike
     * forStudent and updateStudentReaction.
     */
    override suspend fun getById(id: String): Result<TutorStudentFeedback> {
        val response = try {
            apiService.getById(viewAs, id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        // A 2xx response with an empty body reaches the throw below rather than an ApiError,
        // because its null result fails the type check.
        if (response.isSuccessful) {
            val result = response.body()?.result
            return if (result is TutorStudentFeedback) {
                Result.Success(result)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            return Result.ApiError<TutorStudentFeedback>(response.code(), errorHandler.parse(response.errorBody())).also { apiError ->
                val apiType = apiError.error?.type
                val httpMethod = response.raw().request.method
                val url = response.raw().request.url.toString()
                val status = apiError.code

                // Always suppress ignorable errors
                if (status in 400..<500 && status != 401 && IgnorableErrors.shouldIgnore(apiType, httpMethod, url, status)) {
                    Timber.w("Ignorable API response: ${apiType.orEmpty()} $status $httpMethod $url")
                    return@also
                }

                // Only log unexpected client-side errors (4xx), excluding 401
                if (status in 400..<500 && status != 401) {
                    Timber.e(
                        buildString {
                            append("API Error: ${apiError.code}")
                            apiError.error?.let {
                                append(" status: ${it.status}")
                                it.detail?.let { detail -> append(" detail: $detail") }
                                it.data?.let { data -> append(" data: $data") }
                                it.type?.let { type -> append(" type: $type") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * Fetches several records in one call and expects the payload as a map; the ids set is passed
     * to the service unchanged, even when it is empty.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, TutorStudentFeedback>> {
        val response = try {
            apiService.getByIds(viewAs, ids)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            return if (result is Map<*, *>) {
                // Neither keys nor values are checked at runtime. The cast trusts that keys are
                // Strings and values are TutorStudentFeedback, so a mismatch only surfaces when an
                // entry is read.
                Result.Success(result as Map<String, TutorStudentFeedback>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The ApiError type argument matches this method's return type, so the error branch
            // fits the Result<Map<...>> signature.
            return Result.ApiError<Map<String, TutorStudentFeedback>>(response.code(), errorHandler.parse(response.errorBody())).also { apiError ->
                val apiType = apiError.error?.type
                val httpMethod = response.raw().request.method
                val url = response.raw().request.url.toString()
                val status = apiError.code

                // Always suppress ignorable errors
                if (status in 400..<500 && status != 401 && IgnorableErrors.shouldIgnore(apiType, httpMethod, url, status)) {
                    Timber.w("Ignorable API response: ${apiType.orEmpty()} $status $httpMethod $url")
                    return@also
                }

                // Only log unexpected client-side errors (4xx), excluding 401
                if (status in 400..<500 && status != 401) {
                    Timber.e(
                        buildString {
                            append("API Error: ${apiError.code}")
                            apiError.error?.let {
                                append(" status: ${it.status}")
                                it.detail?.let { detail -> append(" detail: $detail") }
                                it.data?.let { data -> append(" data: $data") }
                                it.type?.let { type -> append(" type: $type") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * Hands params to the service as is and expects a list payload; its success and failure
     * mapping is the same as in forStudent.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<TutorStudentFeedback>> {
        val response = try {
            apiService.getMany(viewAs, params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            return if (result is List<*>) {
                // As in forStudent, only the List container is checked here and the element type
                // is trusted.
                Result.Success(result as List<TutorStudentFeedback>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            return Result.ApiError<List<TutorStudentFeedback>>(response.code(), errorHandler.parse(response.errorBody())).also { apiError ->
                val apiType = apiError.error?.type
                val httpMethod = response.raw().request.method
                val url = response.raw().request.url.toString()
                val status = apiError.code

                // Always suppress ignorable errors
                if (status in 400..<500 && status != 401 && IgnorableErrors.shouldIgnore(apiType, httpMethod, url, status)) {
                    // Both conditions repeat the 4xx-without-401 test, and the ignorable branch
                    // returns early. So for any one response, at most one of the warning and the
                    // error log is written.
                    Timber.w("Ignorable API response: ${apiType.orEmpty()} $status $httpMethod $url")
                    return@also
                }

                // Only log unexpected client-side errors (4xx), excluding 401
                if (status in 400..<500 && status != 401) {
                    // The error message lists the status code, then any present status, detail,
                    // data and type fields of the parsed error, then the URL; absent fields are
                    // left out instead of printed as null.
                    Timber.e(
                        buildString {
                            append("API Error: ${apiError.code}")
                            apiError.error?.let {
                                append(" status: ${it.status}")
                                it.detail?.let { detail -> append(" detail: $detail") }
                                it.data?.let { data -> append(" data: $data") }
                                it.type?.let { type -> append(" type: $type") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }
}
