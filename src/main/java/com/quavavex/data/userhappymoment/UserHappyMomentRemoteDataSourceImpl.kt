/*
 * Wraps each remote call for user happy moments in the same steps: read the caller's role from
 * AuthRoleProvider, call UserHappyMomentService, then turn the Retrofit response into a Result. A
 * thrown exception becomes a network error, a 2xx body is cast to the expected shape, and any
 * other status becomes an ApiError whose body is parsed by the error handler. Client errors other
 * than 401 are also logged, either as ignorable warnings or as detailed errors. The six methods
 * share no state beyond the injected collaborators, so they can be called in any order.
 */
package com.quavavex.data.userhappymoment

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userhappymoment.UserHappyMoment
import com.quavavex.service.userhappymoment.UserHappyMomentService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Remote source for user happy moments. Each call returns NetworkError when the request throws
 * anything other than a cancellation, which is rethrown,
 * ApiError for a non-successful HTTP response, and Success otherwise. A successful response whose
 * body is unusable throws instead of returning a Result.
 */
class UserHappyMomentRemoteDataSourceImpl
    /**
     * The error handler is only handed to the base class; the methods below read errorHandler from
     * that base, since a plain constructor parameter is not visible inside member functions.
     */
    @Inject
    constructor(
        private val authRoleProvider: AuthRoleProvider,
        private val apiService: UserHappyMomentService,
        errorHandler: ErrorResponseHandler,
    ) : UserHappyMomentRemoteDataSource(errorHandler) {
        // Fetches a single moment with no arguments beyond the role, so what "current" means is
        // decided by the service call.
        override suspend fun current(): Result<UserHappyMoment> {
            // Only failures of the call itself become a network error
            val response =
                try {
                    // The role is read inside the try, so an exception from
                    // AuthRoleProvider.provide() also becomes a NetworkError, not just a failure
                    // of the request.
                    apiService.current(authRoleProvider.provide())
                } catch (e: CancellationException) {
                    // Rethrowing keeps coroutine cancellation propagating; the generic Exception
                    // catch below would otherwise swallow it and return a NetworkError for a
                    // cancelled job.
                    throw e
                } catch (e: Exception) {
                    // Any other exception is caught, not only IO ones. The original is only logged here,
                    // and the IOException returned carries no message or cause.
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }
            // In Retrofit, isSuccessful means an HTTP status from 200 to 299; everything else,
            // including redirects left unfollowed, takes the ApiError path.
            return if (response.isSuccessful) {
                // A missing body or a null result both give null here, and that null fails the
                // safe cast below.
                val responseData = response.body()?.result
                // This sits outside the try, so the IllegalStateException from error() reaches the
                // caller instead of becoming a NetworkError.
                Result.Success(
                    responseData as? UserHappyMoment
                        ?: error("Incorrect data type from server is unexpected"),
                )
            } else {
                // The HTTP status is kept even when the error body cannot be parsed, in which case
                // error.error may be null and only the code is logged.
                val error = Result.ApiError<UserHappyMoment>(code = response.code(), error = errorHandler.parse(response.errorBody()))
                // The request comes from the underlying OkHttp response, so the logged method and
                // URL are the ones actually sent.
                val request = response.raw().request
                val errorType = error.error?.type
                val requestMethod = request.method
                val url = request.url.toString()
                // Only 4xx codes other than 401 are checked or logged. For example, 404 matched by
                // IgnorableErrors gives a warning, an unmatched 404 gives an error log, and 401 or
                // 500 log nothing here. The ApiError is returned in every case.
                if (error.code != null && error.code in 400..499 && error.code != 401 &&
                    IgnorableErrors.shouldIgnore(errorType, requestMethod, url, error.code)
                ) {
                    // orEmpty() keeps a missing error type from printing as "null" in the warning.
                    Timber.w("Ignorable API response: ${errorType.orEmpty()} ${error.code} $requestMethod $url")
                } else if (error.code in 400..499 && error.code != 401) {
                    // The message grows only with the fields the parsed error actually has, e.g.
                    // "API Error: 422 status: … detail: … url: …".
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("API Error: ${error.code}")
                    error.error?.let { stringBuilder.append(" status: ${it.status}") }
                    error.error?.detail?.let { stringBuilder.append(" detail: $it") }
                    error.error?.data?.let { stringBuilder.append(" data: $it") }
                    error.error?.type?.let { stringBuilder.append(" type: $it") }
                    // request.url.toString() never yields null, so the URL suffix is always
                    // appended.
                    url?.let { stringBuilder.append(" url: $url") }
                    Timber.e(stringBuilder.toString())
                }
                // Logging has no effect on the result; callers get the same ApiError whether it
                // was ignored, logged or left silent.
                return error
            }
        }

        // Fetches the moments belonging to one user; same flow as current() except for the List
        // result.
        override suspend fun forUserId(userId: String): Result<List<UserHappyMoment>> {
            val response =
                try {
                    // Unlike getById and getMany, this service call takes the user id before the
                    // role.
                    apiService.forUserId(userId, authRoleProvider.provide())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }
            return if (response.isSuccessful) {
                val responseData = response.body()?.result
                // Because of type erasure, the cast only checks that the result is a List; element
                // types are not verified here, so a wrong element type surfaces later where an
                // element is used.
                Result.Success(
                    responseData as? List<UserHappyMoment>
                        ?: error("Incorrect data type from server is unexpected"),
                )
            } else {
                // Same classification as in current(); only the Result type parameter differs.
                val error = Result.ApiError<List<UserHappyMoment>>(code = response.code(), error = errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = error.error?.type
                val requestMethod = request.method
                val url = request.url.toString()
                if (error.code != null && error.code in 400..499 && error.code != 401 &&
                    IgnorableErrors.shouldIgnore(errorType, requestMethod, url, error.code)
                ) {
                    // The warning line is method, code and URL, handy for matching against the
                    // IgnorableErrors rules.
                    Timber.w("Ignorable API response: ${errorType.orEmpty()} ${error.code} $requestMethod $url")
                } else if (error.code in 400..499 && error.code != 401) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("API Error: ${error.code}")
                    error.error?.let { stringBuilder.append(" status: ${it.status}") }
                    error.error?.detail?.let { stringBuilder.append(" detail: $it") }
                    error.error?.data?.let { stringBuilder.append(" data: $it") }
                    error.error?.type?.let { stringBuilder.append(" type: $it") }
                    url?.let { stringBuilder.append(" url: $url") }
                    Timber.e(stringBuilder.toString())
                }
                return error
            }
        }

        // Marks one moment as acknowledged on the server and returns the moment from the response
        // body.
        override suspend fun acknowledgeMoment(userHappyMomentId: String): Result<UserHappyMoment> {
            val response =
                try {
                    // Unlike getById and getMany, the moment id is passed before the role.
                    apiService.acknowledgeMoment(
                        userHappyMomentId,
                        authRoleProvider.provide(),
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }
            return if (response.isSuccessful) {
                val responseData = response.body()?.result
                // An acknowledgement that returns 2xx with an empty result throws instead of
                // reporting success without data.
                Result.Success(
                    responseData as? UserHappyMoment
                        ?: error("Incorrect data type from server is unexpected"),
                )
            } else {
                val error = Result.ApiError<UserHappyMoment>(code = response.code(), error = errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = error.error?.type
                val requestMethod = request.method
                val url = request.url.toString()
                // A 401 on acknowledgement is returned as an ApiError without any log line from
                // this method.
                if (error.code != null && error.code in 400..499 && error.code != 401 &&
                    IgnorableErrors.shouldIgnore(errorType, requestMethod, url, error.code)
                ) {
                    Timber.w("Ignorable API response: ${errorType.orEmpty()} ${error.code} $requestMethod $url")
                } else if (error.code in 400..499 && error.code != 401) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("API Error: ${error.code}")
                    error.error?.let { stringBuilder.append(" status: ${it.status}") }
                    error.error?.detail?.let { stringBuilder.append(" detail: $it") }
                    error.error?.data?.let { stringBuilder.append(" data: $it") }
                    error.error?.type?.let { stringBuilder.append(" type: $it") }
                    url?.let { stringBuilder.append(" url: $url") }
                    Timber.e(stringBuilder.toString())
                }
                return error
            }
        }

        // Loads one moment by id; here the role comes first and the id second in the service call.
        override suspend fun getById(id: String): Result<UserHappyMoment> {
            val response =
                try {
                    apiService.getById(authRoleProvider.provide(), id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }
            return if (response.isSuccessful) {
                val responseData = response.body()?.result
                // The result must be a single UserHappyMoment; a list or map in the body makes the
                // cast fail and error() throw.
                Result.Success(
                    responseData as? UserHappyMoment
                        ?: error("Incorrect data type from server is unexpected"),
                )
            } else {
                val error = Result.ApiError<UserHappyMoment>(code = response.code(), error = errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = error.error?.type
                val requestMethod = request.method
                val url = request.url.toString()
                // An id the server rejects with 404 is logged as an error unless IgnorableErrors
                // matches it.
                if (error.code != null && error.code in 400..499 && error.code != 401 &&
                    IgnorableErrors.shouldIgnore(errorType, requestMethod, url, error.code)
                ) {
                    Timber.w("Ignorable API response: ${errorType.orEmpty()} ${error.code} $requestMethod $url")
                } else if (error.code in 400..499 && error.code != 401) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("API Error: ${error.code}")
                    error.error?.let { stringBuilder.append(" status: ${it.status}") }
                    error.error?.detail?.let { stringBuilder.append(" detail: $it") }
                    error.error?.data?.let { stringBuilder.append(" data: $it") }
                    error.error?.type?.let { stringBuilder.append(" type: $it") }
                    url?.let { stringBuilder.append(" url: $url") }
                    Timber.e(stringBuilder.toString())
                }
                return error
            }
        }

        // Batch lookup; taking a Set means duplicate ids are already removed before the request.
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, UserHappyMoment>> {
            val response =
                try {
                    // The whole set goes in one request, so a single network failure fails every
                    // id together.
                    apiService.getByIds(authRoleProvider.provide(), ids)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }
            return if (response.isSuccessful) {
                val responseData = response.body()?.result
                // Both key and value types are erased at runtime, so this only confirms the result
                // is a Map.
                Result.Success(
                    responseData as? Map<String, UserHappyMoment>
                        ?: error("Incorrect data type from server is unexpected"),
                )
            } else {
                // A failed batch yields one ApiError for the whole set, not per id.
                val error = Result.ApiError<Map<String, UserHappyMoment>>(code = response.code(), error = errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = error.error?.type
                val requestMethod = request.method
                val url = request.url.toString()
                if (error.code != null && error.code in 400..499 && error.code != 401 &&
                    IgnorableErrors.shouldIgnore(errorType, requestMethod, url, error.code)
                ) {
                    Timber.w("Ignorable API response: ${errorType.orEmpty()} ${error.code} $requestMethod $url")
                } else if (error.code in 400..499 && error.code != 401) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("API Error: ${error.code}")
                    error.error?.let { stringBuilder.append(" status: ${it.status}") }
                    error.error?.detail?.let { stringBuilder.append(" detail: $it") }
                    error.error?.data?.let { stringBuilder.append(" data: $it") }
                    error.error?.type?.let { stringBuilder.append(" type: $it") }
                    url?.let { stringBuilder.append(" url: $url") }
                    Timber.e(stringBuilder.toString())
                }
                return error
            }
        }

        // Generic query; ApiRequestData is passed to the service unchanged, so filtering or paging
        // is decided there.
        override suspend fun getMany(params: ApiRequestData): Result<List<UserHappyMoment>> {
            val response =
                try {
                    // An exception while building the request from params is caught too and
                    // becomes a NetworkError.
                    apiService.getMany(authRoleProvider.provide(), params)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e)
                    return Result.NetworkError(IOException())
                }
            return if (response.isSuccessful) {
                val responseData = response.body()?.result
                // An empty list counts as success; only a null or non-List result makes this
                // throw.
                Result.Success(
                    responseData as? List<UserHappyMoment>
                        ?: error("Incorrect data type from server is unexpected"),
                )
            } else {
                val error = Result.ApiError<List<UserHappyMoment>>(code = response.code(), error = errorHandler.parse(response.errorBody()))
                val request = response.raw().request
                val errorType = error.error?.type
                val requestMethod = request.method
                val url = request.url.toString()
                // Codes outside 400–499, such as 500 or 503, skip both branches and are returned
                // without logging.
                if (error.code != null && error.code in 400..499 && error.code != 401 &&
                    IgnorableErrors.shouldIgnore(errorType, requestMethod, url, error.code)
                ) {
                    Timber.w("Ignorable API response: ${errorType.orEmpty()} ${error.code} $requestMethod $url")
                } else if (error.code in 400..499 && error.code != 401) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("API Error: ${error.code}")
                    error.error?.let { stringBuilder.append(" status: ${it.status}") }
                    error.error?.detail?.let { stringBuilder.append(" detail: $it") }
                    error.error?.data?.let { stringBuilder.append(" data: $it") }
                    error.error?.type?.let { stringBuilder.append(" type: $it") }
                    url?.let { stringBuilder.append(" url: $url") }
                    // Client errors that are not ignorable go to the error log, which holds the
                    // request URL along with the parsed error fields.
                    Timber.e(stringBuilder.toString())
                }
                return error
            }
        }
    }
