/*
 * Calls LessonV2ApiService and turns each Retrofit response into a Result for the lesson data
 * layer. Most methods pass the role from AuthRoleProvider with the call. A thrown exception
 * becomes a NetworkError, while coroutine cancellation is rethrown. A successful response has its
 * `result` unwrapped and cast to the expected type. A failed response is parsed by the error
 * handler into an ApiError and logged by status: 4xx other than 401 is checked against
 * IgnorableErrors and logged as a warning or an error, while 401 and other statuses are returned
 * without a log. Parameter objects become request bodies through toApiRequestData, which needs the
 * injected ApiRequestBuilder.
 */
package com.quavavex.data.lessonv2

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessonv2.AllowableDurationInfo
import com.quavavex.service.lessonv2.AvailableLessonsCounts
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.lessonv2.LessonV2ApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * errorHandler is not stored here but handed to LessonV2RemoteDataSource, and the methods below
 * reach it through that base type.
 */
class LessonV2RemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: LessonV2ApiService,
    private val apiRequestBuilder: ApiRequestBuilder,
    errorHandler: ErrorResponseHandler
) : LessonV2RemoteDataSource(errorHandler) {

    /**
     * Fetches one lesson. There are three outcomes: NetworkError when the call throws, Success
     * when the body's `result` is a LessonV2, and ApiError for any non-2xx status. A 2xx body of
     * the wrong shape throws instead of returning a Result.
     */
    override suspend fun getById(id: String): Result<LessonV2> {
        val response = try {
            apiService.getById(authRoleProvider.provide(), id)
        } catch (e: Exception) {
            // Catching Exception would also catch coroutine cancellation, so it is rethrown here
            // to let the caller's scope cancel as normal instead of seeing a NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The real exception is only logged. Callers get a new IOException with no message, so
            // they can tell that the call failed but not why.
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // A null body, a missing `result` and a `result` of another type all give null here
            // through `?.` and `as?`, and each ends at the throw below.
            val data = response.body()?.result as? LessonV2
            if (data is LessonV2) {
                Result.Success(data)
            } else {
                // The exception leaves the suspend call directly and is not wrapped in a Result,
                // so callers that only match on Result subtypes do not catch it.
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // If the error body cannot be parsed into an error object, `error.error` is null. Then
            // errorType is null and the logs carry only the code, method and url.
            val error = Result.ApiError<LessonV2>(response.code(), errorHandler.parse(response.errorBody()))
            // The request is read from the raw OkHttp response, so the logs show the method and
            // the URL actually sent.
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            // Only 4xx codes other than 401 can be ignored. For example, a 404 that
            // IgnorableErrors matches gets a warning and returns at once, a 401 gets neither log,
            // and a 500 fails both checks and is returned with no log at all.
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    // When no error type was parsed, an empty string is printed in its place, so
                    // the message still carries the code, method and URL in the same positions.
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            // Reached only by 4xx codes that are not 401 and were not ignored. The message starts
            // as "API Error: <code>". When an error body was parsed, the status is always added,
            // and detail, data and type are added only when they are non-null. The URL is always
            // added last. With code 422, a null detail and null data, and type t, it reads "API
            // Error: 422 status: <status> type: t url: <url>".
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            // Every non-2xx response ends here as the same ApiError, whether or not it was logged.
            error
        }
    }

    /**
     * Same flow as getById, but it returns a map. The Set argument means no id is sent twice.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonV2>> {
        val response = try {
            apiService.getByIds(authRoleProvider.provide(), ids)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? Map<String, LessonV2>
            // Only the outer Map type is tested here. Each value is used as a LessonV2 without a
            // check of its own.
            if (data is Map<*, *>) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The type argument only fixes the Result's generic type. The parsed error content is
            // the same as in getById.
            val error = Result.ApiError<Map<String, LessonV2>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Lists lessons that match params. The params are turned into request data by
     * toApiRequestData, so only non-null fields are sent.
     */
    override suspend fun getMany(params: LessonV2Parameters): Result<List<LessonV2>> {
        val response = try {
            apiService.getMany(authRoleProvider.provide(), params.toApiRequestData())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? List<LessonV2>
            // An empty list from the server is still a List, so it becomes Success with no lessons
            // rather than an exception.
            if (data is List<LessonV2>) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<List<LessonV2>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Unlike the calls above, the lesson id comes before the role in this service call. The result
     * is taken as a plain String.
     */
    override suspend fun getVideoSessionId(lessonId: String): Result<String> {
        val response = try {
            apiService.getVideoSessionId(lessonId, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? String
            if (data is String) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<String>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Creates a lesson from params through the service's post call. The lesson returned by the
     * server is the Success value.
     */
    override suspend fun post(params: LessonV2Parameters): Result<LessonV2> {
        val response = try {
            apiService.post(authRoleProvider.provide(), params.toApiRequestData())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? LessonV2
            if (data is LessonV2) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<LessonV2>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Sends params for lesson id through the service's put call. Fields left null in params are
     * not sent at all, so they are left out rather than cleared.
     */
    override suspend fun update(id: String, params: LessonV2Parameters): Result<LessonV2> {
        val response = try {
            apiService.put(id, authRoleProvider.provide(), params.toApiRequestData())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? LessonV2
            if (data is LessonV2) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<LessonV2>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Asks for the duration info of a lesson and tutor pair. The ids and the role are passed in
     * that order, and the unwrapped `result` must be an AllowableDurationInfo.
     */
    override suspend fun getAllowableDurationInfo(
        lessonId: String,
        tutorId: String
    ): Result<AllowableDurationInfo> {
        val response = try {
            apiService.getAllowableDurationIndo(lessonId, tutorId, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? AllowableDurationInfo
            if (data is AllowableDurationInfo) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<AllowableDurationInfo>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Assigns a tutor by sending params for lessonId. The updated lesson comes back as the Success
     * value, the same way as in update.
     */
    override suspend fun assignTutor(lessonId: String, params: LessonV2Parameters): Result<LessonV2> {
        val response = try {
            apiService.assignTutor(lessonId, authRoleProvider.provide(), params.toApiRequestData())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? LessonV2
            if (data is LessonV2) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<LessonV2>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Each filter goes to the service as given, so null means the parameter is left to the
     * service. Only states is converted before the call.
     */
    override suspend fun forStudent(
        studentId: String,
        minStartAt: Instant?,
        maxScheduledStartAt: Instant?,
        type: LessonV2.SchedulingType?,
        isGroup: Boolean?,
        states: List<LessonV2.State>?,
        studyBuddyId: String?,
        limit: Int?,
        sort: Int?,
        includeCancelled: Boolean?
    ): Result<List<LessonV2>> {
        val response = try {
            // States are mapped to their `value`. A null list stays null and is not sent as an
            // empty list, while an empty list maps to an empty list.
            apiService.forStudent(
                authRoleProvider.provide(),
                studentId,
                minStartAt,
                maxScheduledStartAt,
                type,
                isGroup,
                states?.map { it.value },
                studyBuddyId,
                limit,
                sort,
                includeCancelled
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? List<LessonV2>
            if (data is List<LessonV2>) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<List<LessonV2>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            // The lambda parameter is named errType because `type` is already a
                            // parameter of this method and would be shadowed.
                            err.type?.let { errType -> "$it type: $errType" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * This method handles failures differently from the others. Only IOException becomes a
     * NetworkError, and the original exception is passed on. Any other exception, including
     * cancellation, propagates. The whole body is the result, with no `.result` unwrapping.
     */
    override suspend fun getAvailableGroupCountsPerTime(
        minStartAt: Instant,
        maxEndAt: Instant
    ): Result<AvailableLessonsCounts> {
        val response = try {
            apiService.getAvailableGroupCountsPerTime(
                authRoleProvider.provide(),
                minStartAt,
                maxEndAt
            )
        } catch (err: IOException) {
            return Result.NetworkError(err)
        }
        return if (response.isSuccessful) {
            // A null body throws. Any non-null body is accepted as AvailableLessonsCounts without
            // a further check.
            Result.Success(response.body() ?: throw IllegalStateException("Incorrect data type from server is unexpected"))
        } else {
            // `also` runs the logging as a side effect and keeps the ApiError as the value of the
            // if expression, so it is returned whichever branch inside runs.
            Result.ApiError<AvailableLessonsCounts>(response.code(), errorHandler.parse(response.errorBody())).also {
                val request = response.raw().request
                val errorType = it.error?.type
                val method = request.method
                val url = request.url.toString()
                // The `when` matches only 4xx codes. Because the code is nullable, the null check
                // is still needed before IgnorableErrors gets it, and a null code matches neither
                // branch.
                when (val code = it.code) {
                    in 400..499 -> {
                        if (code != null && code != 401) {
                            if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")

                                // return@also leaves only the logging lambda. The error-level log
                                // below is skipped, but the ApiError is still returned.
                                return@also
                            }
                        }
                    }
                }

                // The code is matched again here and this block is reached only when the first one
                // did not exit. The message format is the same as in getById.
                when (val code = it.code) {
                    in 400..499 -> {
                        if (code != 401) {
                            Timber.e("API Error: ${it.code}".let { apiCode ->
                                it.error?.let { err ->
                                    "$apiCode status: ${err.status}".let {
                                        err.detail?.let { detail -> "$it detail: $detail" } ?: it
                                    }.let {
                                        err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                                    }.let {
                                        err.type?.let { type -> "$it type: $type" } ?: it
                                    }
                                } ?: apiCode
                            } + " url: $url")
                        }
                    }
                }
            }
        }
    }

    /**
     * No role is passed in this call. lessonId and numOptions go to the service unchanged, and the
     * `result` must be a list of strings.
     */
    override suspend fun getTutorSubstitutesNoShow(
        lessonId: String,
        numOptions: Int
    ): Result<List<String>> {
        val response = try {
            apiService.getTutorSubstitutesNoShow(lessonId, numOptions)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // An empty list is a valid Success. Only a missing or non-list `result` reaches the
            // throw.
            val data = response.body()?.result as? List<String>
            if (data is List<String>) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<List<String>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Lists lessons for one student and tutor pair. States go through the same `value` mapping as
     * in forStudent, so null stays null, and limit and sort pass through unchanged.
     */
    override suspend fun forStudentAndTutor(
        studentId: String,
        tutorId: String,
        states: List<LessonV2.State>?,
        limit: Int?,
        sort: Int?
    ): Result<List<LessonV2>> {
        val response = try {
            apiService.forStudentAndTutor(
                authRoleProvider.provide(),
                studentId,
                tutorId,
                states?.map { it.value },
                limit,
                sort
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? List<LessonV2>
            if (data is List<LessonV2>) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<List<LessonV2>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }
            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Also sent without a role. The lengths come back as the unwrapped `result`, and the element
     * type is not checked.
     */
    override suspend fun getAvailableLessonLengths(userId: String): Result<List<Int>> {
        val response = try {
            apiService.getAvailableLessonLengths(userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val data = response.body()?.result as? List<Int>
            if (data is List<Int>) {
                Result.Success(data)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = Result.ApiError<List<Int>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val httpMethod = request.method
            val url = request.url.toString()
            val code = error.code
            if (code != null && code in 400..499 && code != 401) {
                if (IgnorableErrors.shouldIgnore(errorType, httpMethod, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $httpMethod $url")
                    return error
                }
            }

            if (code in 400..499 && code != 401) {
                Timber.e("API Error: ${error.code}".let { apiCode ->
                    error.error?.let { err ->
                        "$apiCode status: ${err.status}".let {
                            err.detail?.let { detail -> "$it detail: $detail" } ?: it
                        }.let {
                            err.data?.let { dataStr -> "$it data: $dataStr" } ?: it
                        }.let {
                            err.type?.let { type -> "$it type: $type" } ?: it
                        }
                    } ?: apiCode
                } + " url: $url")
            }
            error
        }
    }

    /**
     * Builds a request body from the parameters. Each non-null field is written under its key from
     * the companion object, and null fields are left out entirely. For example, params with only
     * studentId and limit set give data with just those two keys.
     */
    private fun LessonV2Parameters.toApiRequestData(): ApiRequestData {
        return apiRequestBuilder.beginRequest()
            .apply {
                schedulingType?.let {
                    // Enum-like fields such as the scheduling type and the state are sent as their
                    // `value`, not as the object itself.
                    put(PARAM_SCHEDULING_TYPE, it.value)
                }
                studentId?.let {
                    put(PARAM_STUDENT_ID, it)
                }
                tutorId?.let {
                    put(PARAM_TUTOR_ID, it)
                }
                classSize?.let {
                    put(PARAM_CLASS_SIZE, it)
                }
                lessonPlanId?.let {
                    put(PARAM_LESSON_PLAN_ID, it)
                }
                minutesRequested?.let {
                    put(PARAM_MINUTES_REQUESTED, it)
                }
                // Instants are serialized with the builder's Moshi adapter
                minScheduledStartAt?.let {
                    // Instants go straight into the builder's `data` with `data.put`, not through
                    // the builder's own `put`, using the JSON string that the Moshi adapter
                    // produces.
                    data.put(PARAM_MIN_SCHEDULED_START_AT, moshi.adapter(Instant::class.java).toJson(it))
                }
                maxScheduledStartAt?.let {
                    data.put(PARAM_MAX_SCHEDULED_START_AT, moshi.adapter(Instant::class.java).toJson(it))
                }
                // Boolean false is non-null, so it is still sent. Only null leaves the key out.
                isGroup?.let {
                    put(PARAM_IS_GROUP, it)
                }
                minNumOpenSpots?.let {
                    put(PARAM_MIN_NUM_OPEN_SPOTS, it)
                }
                state?.let {
                    put(PARAM_STATE, it.value)
                }
                requestedLessonPlanId?.let {
                    put(PARAM_REQUESTED_LESSON_PLAN_ID, it)
                }
                scheduledStartAt?.let {
                    data.put(PARAM_SCHEDULED_START_AT, moshi.adapter(Instant::class.java).toJson(it))
                }
                scheduledEndAt?.let {
                    data.put(PARAM_SCHEDULED_END_AT, moshi.adapter(Instant::class.java).toJson(it))
                }
                limit?.let {
                    put(PARAM_LIMIT, it)
                }
                nuxPT?.let {
                    put(PARAM_NUX_PT, it)
                }
                nuxPTTutorId?.let {
                    put(PARAM_NUX_PT_TUTOR_ID, it)
                }
                originalLessonV2Id?.let {
                    put(PARAM_ORIGINAL_LESSON_V2_ID, it)
                }
                ieltsMockTest?.let {
                    put(PARAM_IELTS_MOCK_TEST, it)
                }
            }
            .build()
    }

    /**
     * These are the key names written into the request data. Changing one changes the field name
     * sent for that parameter.
     */
    private companion object {
        private const val PARAM_SCHEDULING_TYPE = "schedulingType"
        private const val PARAM_STUDENT_ID = "studentId"
        private const val PARAM_TUTOR_ID = "tutorId"
        private const val PARAM_CLASS_SIZE = "classSize"
        private const val PARAM_LESSON_PLAN_ID = "lessonPlanId"
        private const val PARAM_MINUTES_REQUESTED = "minutesRequested"
        private const val PARAM_MIN_SCHEDULED_START_AT = "minScheduledStartAt"
        private const val PARAM_MAX_SCHEDULED_START_AT = "maxScheduledStartAt"
        private const val PARAM_IS_GROUP = "isGroup"
        private const val PARAM_MIN_NUM_OPEN_SPOTS = "minNumOpenSpots"
        private const val PARAM_STATE = "state"
        private const val PARAM_REQUESTED_LESSON_PLAN_ID = "requestedLessonPlanId"
        private const val PARAM_SCHEDULED_START_AT = "scheduledStartAt"
        private const val PARAM_SCHEDULED_END_AT = "scheduledEndAt"
        private const val PARAM_LIMIT = "limit"
        private const val PARAM_NUX_PT = "nuxPT"
        private const val PARAM_NUX_PT_TUTOR_ID = "nuxPTTutorId"
        private const val PARAM_ORIGINAL_LESSON_V2_ID = "originalLessonV2Id"
        private const val PARAM_IELTS_MOCK_TEST = "ieltsMockTest"
    }
}
