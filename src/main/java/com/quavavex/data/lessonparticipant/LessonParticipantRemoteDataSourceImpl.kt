/*
 * Wraps each lesson-participant call of LessonParticipantApiService and turns its outcome into a
 * Result. Success carries the payload, NetworkError stands for a call that threw, and ApiError
 * carries the HTTP code plus the error body parsed by the inherited errorHandler. Every method
 * except getCancellationRefundEligibility first asks authRoleProvider for the current role and
 * passes it along with the call. Error responses with a 4xx code other than 401 are checked
 * against IgnorableErrors. Matches are logged as warnings and returned at once, other 4xx codes
 * are logged as errors, and all remaining codes are returned without a log line. Parameter objects
 * reach the service as ApiRequestData built by the private toApiRequestData extension through
 * apiRequestBuilder.
 */
package com.quavavex.data.lessonparticipant

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessonparticipant.CancellationRefundEligibilityResponse
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.LessonParticipantApiService
import com.quavavex.service.lessonparticipant.LessonParticipantToken
import com.quavavex.service.lessonparticipant.WhiteboardParam
import com.quavavex.user.AuthRoleProvider
import com.quavavex.service.core.ApiRequestBuilder
import java.io.IOException
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Remote data source whose constructor takes four collaborators, built through javax.inject.
 * authRoleProvider supplies the role for each request and apiService performs the HTTP calls.
 * errorHandler is not a property here: it is handed to LessonParticipantRemoteDataSource and read
 * back from there in every error branch. apiRequestBuilder is used only by toApiRequestData.
 */
class LessonParticipantRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: LessonParticipantApiService,
    errorHandler: ErrorResponseHandler,
    private val apiRequestBuilder: ApiRequestBuilder
) : LessonParticipantRemoteDataSource(errorHandler) {

    /**
     * Fetches one participant by id. The role lookup and the request share one try block, so a
     * failure inside authRoleProvider.provide() is reported exactly like a failed request. A 2xx
     * response must carry a LessonParticipant in body().result. A null body or a result of another
     * type throws IllegalStateException out of this suspend function instead of returning a
     * Result.
     */
    override suspend fun getById(
        id: String
    ): Result<LessonParticipant> {
        // The try is an expression whose value becomes response, while the catch leaves the whole
        // method with a NetworkError. Code below therefore runs only when a Response object came
        // back.
        val response = try {
            // The role is asked for again on every call rather than kept in this class, so each
            // request uses whatever authRoleProvider returns at that moment.
            val authRole = authRoleProvider.provide()
            apiService.getById(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            // Cancellation must pass through untouched, because turning it into a network error
            // would let a cancelled coroutine carry on as if the request had merely failed. On the
            // JVM the kotlin CancellationException is the java.util.concurrent one, so coroutine
            // cancellations match this check.
            if (e is CancellationException) throw e
            // The real exception survives only in this warning log. The returned NetworkError
            // wraps a fresh IOException without message or cause, so callers cannot tell a timeout
            // from a role-lookup failure.
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        // isSuccessful holds for codes 200 to 299, and every other code goes to the error branch.
        // On success, the safe cast yields null both for a missing body and for a result of the
        // wrong type, and both cases reach the throw after the elvis operator.
        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            // The code comes straight from the response. errorHandler.parse turns the raw error
            // body into the structured error whose type, status, detail and data are read below.
            // The safe calls on result.error allow for that error being null.
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            // with makes the OkHttp request behind this response the receiver, so method and url
            // below are that request's HTTP verb and address.
            with(response.raw().request) {
                // The parsed type may be null, and IgnorableErrors.shouldIgnore receives it as it
                // is.
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                // Only codes 400 to 499 other than 401 reach the ignore check. For example, 404
                // and 409 are checked, 401 is skipped, and 500 never enters the block.
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        // 401 is excluded from both the ignore check and the error log. An
                        // unauthorised response is therefore returned as ApiError(401) with no log
                        // line from this method.
                        if (responseCode != 401) {
                            // The decision uses the parsed error type together with the verb, the
                            // full URL string and the code. A match still returns the ApiError; it
                            // only swaps the error log for a warning.
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                // A null error type prints as an empty string. A 404 without type
                                // on a GET therefore logs as "Ignorable API response:  404 GET"
                                // followed by the URL, with two spaces after the colon.
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                // Because let is inline, this returns from getById itself and not
                                // just from the lambda, so the error log below is skipped for
                                // ignorable responses.
                                return result
                            }
                        }
                    }
                }
            }
            // Repeats the test from the block above; a null code counts as 0 and is never logged.
            // Only 4xx responses that IgnorableErrors did not match get here. 401 and 5xx
            // responses come back as ApiError without any log.
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        // The log line always follows the order code, status, detail, data, type,
                        // url. For example, a 404 with status S, type T and no detail or data
                        // gives "API Error: 404 status: S type: T url: " and then the request URL.
                        append("API Error: ${result.code}")
                        result.error?.let {
                            // status is appended even when null, in which case it prints as
                            // "null". detail, data and type are each left out when null.
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        // The URL is read again from the raw request because httpUrl belongs to
                        // the with block above and is out of scope here.
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            // Non-ignorable error responses end here as an ApiError, whether or not they were
            // logged.
            result
        }
    }

    /**
     * Fetches several participants in one request and expects body().result to be a map. The set
     * is passed as given, so an empty set still makes a request, and a Set can never hold an id
     * twice. Due to type erasure the cast only checks that result is a Map; its keys and values
     * are not checked here.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonParticipant>> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.getByIds(
                authRole = authRole,
                ids = ids
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        // For example, a 200 whose result is a map with two entries returns Success of that map. A
        // 200 whose result is a list fails the cast and throws IllegalStateException.
        return if (response.isSuccessful) {
            (response.body()?.result as? Map<String, LessonParticipant>)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<Map<String, LessonParticipant>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            // For example, a 403 that IgnorableErrors does not match skips the early return above.
            // It is logged here at error level and returned as ApiError with code 403.
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Searches participants by the filter in params. toApiRequestData runs inside the try, so an
     * exception while building the request data also becomes a NetworkError. The success result
     * must be a List, and as with getByIds only the container type is checked.
     */
    override suspend fun getMany(params: LessonParticipantParameters): Result<List<LessonParticipant>> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.getMany(
                authRole = authRole,
                data = params.toApiRequestData()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? List<LessonParticipant>)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<List<LessonParticipant>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            // For example, a 422 whose type, verb and URL IgnorableErrors accepts
                            // logs "Ignorable API response: " followed by the type, 422, the verb
                            // and the URL at warning level. It then returns ApiError(422) without
                            // reaching the error log.
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Fetches the participant token, and apiService.getToken takes the id and the role
     * positionally in that order. Only IOException is caught, and it is wrapped without a log
     * line. Any other exception propagates to the caller, including cancellation or a non-IO
     * failure inside authRoleProvider.provide().
     */
    override suspend fun getToken(id: String): Result<LessonParticipantToken> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.getToken(id, authRole)
        } catch (e: IOException) {
            // The caught IOException itself is wrapped, so here the caller sees the real cause;
            // elsewhere a fresh IOException is used.
            return Result.NetworkError(e)
        }

        return if (response.isSuccessful) {
            // The body itself is the token: no result field is unwrapped and no cast is made. The
            // only way a 2xx fails here is a null body, which throws IllegalStateException.
            response.body()?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipantToken>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        // From here on the error path works as in getById. Only what happens
                        // before a response exists differs in this method.
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Asks the server to move the participant to the lobby and returns the participant from the
     * response. The client makes no state check; whether the move is allowed shows only in the
     * response code.
     */
    override suspend fun transitionToLobby(id: String): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.transitionToLobby(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        // For example, a 401 here fails this test, so neither the ignore check nor
                        // the error log runs. The caller gets ApiError(401) with no log line.
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Moves the participant to the classroom. The request shape is the same as transitionToLobby;
     * only the service method differs.
     */
    override suspend fun transitionToClassroom(id: String): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.transitionToClassroom(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            // For example, a 503 is outside 400..499, so it is neither matched against
            // IgnorableErrors nor logged. The caller still receives ApiError(503) carrying the
            // parsed error body.
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Moves the participant to the confirmed state. It follows the same pattern as the other
     * transition methods and returns the participant taken from body().result.
     */
    override suspend fun transitionToConfirmed(id: String): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.transitionToConfirmed(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            // For example, a 409 on this call is passed with its parsed type, the
                            // request verb and the full URL. Only if IgnorableErrors accepts that
                            // exact combination is the response downgraded to a warning.
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Moves the participant to the cancelled state. The outcome depends on the response alone, and
     * a failed call leaves whatever state the server holds.
     */
    override suspend fun transitionToCancelled(id: String): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.transitionToCancelled(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        // For example, code 400 with status S, detail D, no data and type T gives
                        // "API Error: 400 status: S detail: D type: T url: " and then the request
                        // URL.
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Moves the participant to the done state. It uses the same role lookup, cast and error
     * handling as the other transitions.
     */
    override suspend fun transitionToDone(id: String): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.transitionToDone(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        // isSuccessful also covers 204. Retrofit gives a null body for a 204, so such a response
        // throws IllegalStateException here instead of returning a Result.
        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Sends changed fields for one participant. The role from authRoleProvider goes as its own
     * argument. When params.authRole is set, it also goes into the request data under the key
     * "role", and this method does not reconcile the two.
     */
    override suspend fun update(
        id: String,
        params: LessonParticipantParameters
    ): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.update(
                authRole = authRole,
                lessonParticipantId = id,
                data = params.toApiRequestData()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Creates a participant. There is no id argument, so the only inputs to apiService.post are
     * the provider's role and the data converted from params.
     */
    override suspend fun post(params: LessonParticipantParameters): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.post(
                authRole = authRole,
                data = params.toApiRequestData()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Sends a heartbeat for the participant, carrying both its id and the lesson id; named
     * arguments let the order here differ from the other calls. A 2xx must return the participant,
     * so a heartbeat answered with an empty body throws IllegalStateException.
     */
    override suspend fun heartbeat(
        id: String,
        lessonId: String
    ): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.heartbeat(
                lessonParticipantId = id,
                authRole = authRole,
                lessonId = lessonId
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Requests a refund, with optional params. If params is null, data is null and
     * toApiRequestData never runs. Otherwise refundReason is translated through refundReasonMap
     * while the request data is built.
     */
    override suspend fun refund(
        id: String,
        params: LessonParticipantParameters?
    ): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.refund(
                lessonParticipantId = id,
                authRole = authRole,
                data = params?.toApiRequestData()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Loads the given user's participant records for several lessons in one call. The list goes to
     * apiService unchanged, so duplicates and an empty list are sent as given. The success result
     * is checked only as a List.
     */
    override suspend fun forLessons(
        lessonIds: List<String>,
        userId: String,
    ): Result<List<LessonParticipant>> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.forLessons(
                lessonIds = lessonIds,
                userId = userId,
                authRole = authRole
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? List<LessonParticipant>)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<List<LessonParticipant>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Raises the hand for the participant at a time the caller picks. The Instant is passed as
     * timestamp, and how it is encoded is left to apiService.
     */
    override suspend fun raiseHand(
        lessonParticipantId: String,
        instant: Instant
    ): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.raiseHand(
                lessonParticipantId = lessonParticipantId,
                authRole = authRole,
                timestamp = instant
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Starts captioning for the participant and returns the participant from the response.
     * stopCaption below has the same request shape.
     */
    override suspend fun startCaption(id: String): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.startCaption(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Stops captioning for the participant, with the same role lookup, cast and error handling as
     * startCaption.
     */
    override suspend fun stopCaption(id: String): Result<LessonParticipant> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.stopCaption(
                authRole = authRole,
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? LessonParticipant)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<LessonParticipant>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Fetches the whiteboard parameters for the participant. Unlike getToken, the payload sits
     * under body().result and must pass a WhiteboardParam cast. Any exception other than
     * cancellation becomes a NetworkError.
     */
    override suspend fun getWhiteboardToken(id: String): Result<WhiteboardParam> {
        val response = try {
            val authRole = authRoleProvider.provide()
            apiService.getWhiteboardToken(
                lessonParticipantId = id,
                authRole = authRole
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? WhiteboardParam)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<WhiteboardParam>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Asks whether cancelling the participant would be refunded. This is the only method that
     * never calls authRoleProvider, so the request carries just the participant id and only the
     * service call itself can throw inside the try.
     */
    override suspend fun getCancellationRefundEligibility(
        id: String
    ): Result<CancellationRefundEligibilityResponse> {
        val response = try {
            apiService.getCancellationRefundEligibility(
                lessonParticipantId = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            (response.body()?.result as? CancellationRefundEligibilityResponse)?.let {
                Result.Success(it)
            } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
        } else {
            val result = Result.ApiError<CancellationRefundEligibilityResponse>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
            with(response.raw().request) {
                val apiResponseType = result.error?.type
                val httpMethod = method
                val httpUrl = url.toString()
                result.code?.let { responseCode ->
                    if (responseCode in 400..499) {
                        if (responseCode != 401) {
                            if (IgnorableErrors.shouldIgnore(
                                    type = apiResponseType,
                                    method = httpMethod,
                                    url = httpUrl,
                                    code = responseCode
                                )
                            ) {
                                Timber.w(
                                    "Ignorable API response: ${apiResponseType ?: ""} $responseCode $httpMethod $httpUrl"
                                )
                                return result
                            }
                        }
                    }
                }
            }
            if ((result.code ?: 0) in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let {
                            append(" status: ${it.status}")
                            it.detail?.let { detail ->
                                append(" detail: $detail")
                            }
                            it.data?.let { data ->
                                append(" data: $data")
                            }
                            it.type?.let { type ->
                                append(" type: $type")
                            }
                        }
                        response.raw().request.url.toString().let { url ->
                            append(" url: $url")
                        }
                    }
                )
            }
            result
        }
    }

    /**
     * Flattens LessonParticipantParameters into the request data used by getMany, update, post and
     * a non-null refund. Each field is written only when present. For example, lessonId L1, userId
     * null, authRole A, refundReason OTHER and no videoStreamId give the entries lessonId=L1,
     * role=A and refundReason=other.
     */
    private fun LessonParticipantParameters.toApiRequestData(): ApiRequestData {
        // beginRequest() is called on every conversion and becomes the receiver of with. put and
        // build below are the builder's calls, and build() is the value the function returns.
        return with(apiRequestBuilder.beginRequest()) {
            lessonId?.let {
                put(PARAM_LESSON_ID, it)
            }
            userId?.let {
                put(PARAM_USER_ID, it)
            }
            authRole?.let {
                // This role comes from the parameters and is stored under the key "role". It is
                // separate from the authRole each method gets from authRoleProvider.
                put(PARAM_AUTH_ROLE, it)
            }
            // The reason is sent as the string from refundReasonMap. A value with no entry in the
            // map sends no refundReason at all.
            refundReasonMap[refundReason]?.let {
                put(PARAM_REFUND_REASON, it)
            }
            videoStreamId?.let {
                put(PARAM_VIDEO_STREAM_ID, it)
            }
            // build() runs last, so every put above is part of the returned data.
            build()
        }
    }

    /**
     * Private companion holding the keys toApiRequestData writes under and the refund reason
     * strings; nothing outside this class can read them.
     */
    private companion object {
        /**
         * These keys are the names the request data uses; note that authRole is written under
         * "role" and not under its property name.
         */
        const val PARAM_LESSON_ID = "lessonId"
        const val PARAM_USER_ID = "userId"
        const val PARAM_AUTH_ROLE = "role"
        const val PARAM_REFUND_REASON = "refundReason"
        const val PARAM_VIDEO_STREAM_ID = "videoStreamId"
        /**
         * Maps each of the four listed RefundReason values to the string sent to the server. A
         * reason without an entry here is left out of the request by toApiRequestData rather than
         * causing an error.
         */
        val refundReasonMap =
            mapOf(
                LessonParticipantParameters.RefundReason.TECHNICAL_ISSUES to "technicalIssues",
                LessonParticipantParameters.RefundReason.TUTOR_ISSUE to "tutorIssue",
                LessonParticipantParameters.RefundReason.PERSONAL_EMERGENCY to "personalEmergency",
                LessonParticipantParameters.RefundReason.OTHER to "other"
            )
    }
}
