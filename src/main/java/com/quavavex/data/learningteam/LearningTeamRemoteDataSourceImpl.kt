/*
 * Wraps each learning-team endpoint of LearningTeamApiService in a suspend function that returns a
 * Result instead of a raw Retrofit response. Every method follows one fixed path: read the role
 * through getViewAs, call the service, then turn the response into Success or ApiError, with a
 * thrown call giving NetworkError. Errors are decoded by the errorHandler held by the
 * LearningTeamRemoteDataSource superclass, and IgnorableErrors decides which 4xx responses are
 * logged as warnings rather than as errors. The seven methods differ only in the service call and
 * the expected body type (list, single team or map). No state is kept between calls beyond the
 * injected dependencies.
 */
package com.quavavex.data.learningteam

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.learningteam.LearningTeam
import com.quavavex.service.learningteam.LearningTeamAdd
import com.quavavex.service.learningteam.LearningTeamApiService
import com.quavavex.service.learningteam.LearningTeamNotes
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Remote source for learning teams. Every call sends the current role from authRoleProvider as the
 * view-as value. A thrown exception other than cancellation becomes NetworkError, and a non-2xx
 * response becomes ApiError.
 * A 2xx body of the wrong shape throws instead of returning a Result.
 */
class LearningTeamRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: LearningTeamApiService,
    errorHandler: ErrorResponseHandler
) : LearningTeamRemoteDataSource(errorHandler) {

    /**
     * Called anew inside each request, so a role change in authRoleProvider applies to the next
     * call without rebuilding this object; nothing is cached here.
     */
    private fun getViewAs() = authRoleProvider.provide()

    /**
     * Fetches the teams for one student; unlike the other methods, the service call takes the
     * student id before the view-as value. A 2xx body whose result is a list gives Success, while
     * a null body or a result of any other type throws IllegalStateException out of this suspend
     * function rather than returning an ApiError.
     */
    override suspend fun forStudent(studentId: String): Result<List<LearningTeam>> {
        // The try is an expression: a returned response is bound to response, while the catch
        // branches either rethrow or return early, so the code below only runs with a real
        // Response.
        val response = try {
            apiService.forStudent(studentId, getViewAs())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The caught exception is only written to the log; the returned NetworkError wraps a
            // new, message-less IOException, so callers see nothing of the original cause.
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        // isSuccessful holds for codes 200 through 299; every other code takes the error branch,
        // where the payload is read from errorBody() instead of body().
        return if (response.isSuccessful) {
            // Parse multi entry response.
            when (val data = response.body()?.result) {
                is List<*> -> {
                    // Only the outer type is checked: is List<*> cannot see element types at
                    // runtime, so a list holding other objects passes here and fails with
                    // ClassCastException where a caller reads an element as LearningTeam.
                    @Suppress("UNCHECKED_CAST")
                    Result.Success(data as List<LearningTeam>)
                }
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Parse error payload.
            val apiError = Result.ApiError<List<LearningTeam>>(response.code(), errorHandler.parse(response.errorBody()))

            // Skip 4xx errors (other than 401) that IgnorableErrors marks as expected.
            val type: String? = apiError.error?.type
            // method and url come from the request attached to the raw OkHttp response, so they
            // describe what was actually sent, query parameters included, and both log lines below
            // share them.
            val method: String = response.raw().request.method
            val url: String = response.raw().request.url.toString()
            val code: Int? = apiError.code

            // The null check comes first so the !! cannot throw. A 404 that shouldIgnore accepts
            // for this type, method and url takes the warning path; the same 404 with shouldIgnore
            // false skips it and is logged as an error below. Because && short-circuits, a 401 or
            // a 500 never reaches shouldIgnore.
            if (apiError.code != null && apiError.code!! in 400..499 && apiError.code != 401 && IgnorableErrors.shouldIgnore(
                    type,
                    method,
                    url,
                    code
                )
            ) {
                // Ignorable errors are only logged as warnings.
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                // This return builds the same ApiError as the fall-through at the end of the
                // method; marking a response ignorable changes only how it is logged, never what
                // the caller receives.
                return Result.ApiError(response.code(), apiError.error)
            }

            // Log the remaining 4xx errors other than 401.
            if (apiError.code in 400..499 && apiError.code != 401) {
                // Builds one log line from the parsed error. For a 422 whose error has status,
                // detail and type but no data, the message reads "API Error: 422 status: <status>
                // detail: <detail> type: <type> url: <url>"; with no parsed error, only the code
                // and url appear.
                Timber.e(StringBuilder().apply {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
                        // status is appended unconditionally once an error object exists, whereas
                        // detail, data and type are each skipped when null.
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
                    // The url is appended last and outside the error block, so every error line
                    // names the endpoint even when the error body could not be parsed.
                    append(" url: $url")
                }.toString())
            }

            // Reached for every non-2xx code not returned above, with the same result as the
            // ignorable path. A 401 and all codes outside 400..499, such as 500 or 503, arrive
            // here without any log line from this method.
            Result.ApiError(response.code(), apiError.error)
        }
    }

    /**
     * Sends learningTeamAdd with the view-as value and expects a single LearningTeam as the
     * result. A 2xx whose result is missing or of another type throws IllegalStateException; the
     * error branch matches forStudent step for step.
     */
    override suspend fun addToLearningTeam(learningTeamAdd: LearningTeamAdd): Result<LearningTeam> {
        val response = try {
            apiService.addToLearningTeam(getViewAs(), learningTeamAdd)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // Parse single entry response.
            when (val data = response.body()?.result) {
                is LearningTeam -> {
                    // data is smart-cast from the is LearningTeam check, a full runtime type test,
                    // so unlike the list and map branches a wrong body type fails at this point
                    // with IllegalStateException and not later in a caller.
                    Result.Success(data)
                }
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Parse error payload.
            val apiError = Result.ApiError<LearningTeam>(response.code(), errorHandler.parse(response.errorBody()))

            // Skip 4xx errors (other than 401) that IgnorableErrors marks as expected.
            val type: String? = apiError.error?.type
            val method: String = response.raw().request.method
            val url: String = response.raw().request.url.toString()
            val code: Int? = apiError.code

            if (apiError.code != null && apiError.code!! in 400..499 && apiError.code != 401 && IgnorableErrors.shouldIgnore(
                    type,
                    method,
                    url,
                    code
                )
            ) {
                // Ignorable errors are only logged as warnings.
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return Result.ApiError(response.code(), apiError.error)
            }

            // Log the remaining 4xx errors other than 401.
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(StringBuilder().apply {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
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
                    append(" url: $url")
                }.toString())
            }

            Result.ApiError(response.code(), apiError.error)
        }
    }

    /**
     * Removal also expects a single LearningTeam in the 2xx result, so a success with no body,
     * such as a 204 for which body() is null, throws IllegalStateException instead of yielding
     * Success.
     */
    override suspend fun removeFromLearningTeam(learningTeamId: String): Result<LearningTeam> {
        val response = try {
            apiService.removeFromLearningTeam(getViewAs(), learningTeamId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // Parse single entry response.
            when (val data = response.body()?.result) {
                is LearningTeam -> {
                    Result.Success(data)
                }
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Parse error payload.
            val apiError = Result.ApiError<LearningTeam>(response.code(), errorHandler.parse(response.errorBody()))

            // Skip 4xx errors (other than 401) that IgnorableErrors marks as expected.
            val type: String? = apiError.error?.type
            val method: String = response.raw().request.method
            val url: String = response.raw().request.url.toString()
            val code: Int? = apiError.code

            if (apiError.code != null && apiError.code!! in 400..499 && apiError.code != 401 && IgnorableErrors.shouldIgnore(
                    type,
                    method,
                    url,
                    code
                )
            ) {
                // Ignorable errors are only logged as warnings.
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return Result.ApiError(response.code(), apiError.error)
            }

            // Log the remaining 4xx errors other than 401.
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(StringBuilder().apply {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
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
                    append(" url: $url")
                }.toString())
            }

            Result.ApiError(response.code(), apiError.error)
        }
    }

    /**
     * Sends learningTeamNotes for the team named by learningTeamId and expects the updated
     * LearningTeam back; the view-as value is the first argument, as in every method except
     * forStudent.
     */
    override suspend fun updateNotes(
        learningTeamId: String,
        learningTeamNotes: LearningTeamNotes
    ): Result<LearningTeam> {
        val response = try {
            apiService.updateNotes(getViewAs(), learningTeamId, learningTeamNotes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // Parse single entry response.
            when (val data = response.body()?.result) {
                is LearningTeam -> {
                    Result.Success(data)
                }
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Parse error payload.
            val apiError = Result.ApiError<LearningTeam>(response.code(), errorHandler.parse(response.errorBody()))

            // Skip 4xx errors (other than 401) that IgnorableErrors marks as expected.
            val type: String? = apiError.error?.type
            val method: String = response.raw().request.method
            val url: String = response.raw().request.url.toString()
            val code: Int? = apiError.code

            if (apiError.code != null && apiError.code!! in 400..499 && apiError.code != 401 && IgnorableErrors.shouldIgnore(
                    type,
                    method,
                    url,
                    code
                )
            ) {
                // Ignorable errors are only logged as warnings.
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return Result.ApiError(response.code(), apiError.error)
            }

            // Log the remaining 4xx errors other than 401.
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(StringBuilder().apply {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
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
                    append(" url: $url")
                }.toString())
            }

            Result.ApiError(response.code(), apiError.error)
        }
    }

    /**
     * Looks up one team by id. A 404 here follows the same split as elsewhere: it is returned as
     * ApiError whether or not IgnorableErrors marks it, and only the log level differs.
     */
    override suspend fun getById(id: String): Result<LearningTeam> {
        val response = try {
            apiService.getById(getViewAs(), id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // Parse single entry response.
            when (val data = response.body()?.result) {
                is LearningTeam -> {
                    Result.Success(data)
                }
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Parse error payload.
            val apiError = Result.ApiError<LearningTeam>(response.code(), errorHandler.parse(response.errorBody()))

            // Skip 4xx errors (other than 401) that IgnorableErrors marks as expected.
            val type: String? = apiError.error?.type
            val method: String = response.raw().request.method
            val url: String = response.raw().request.url.toString()
            val code: Int? = apiError.code

            if (apiError.code != null && apiError.code!! in 400..499 && apiError.code != 401 && IgnorableErrors.shouldIgnore(
                    type,
                    method,
                    url,
                    code
                )
            ) {
                // Ignorable errors are only logged as warnings.
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return Result.ApiError(response.code(), apiError.error)
            }

            // Log the remaining 4xx errors other than 401.
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(StringBuilder().apply {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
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
                    append(" url: $url")
                }.toString())
            }

            Result.ApiError(response.code(), apiError.error)
        }
    }

    /**
     * Because ids is a Set, duplicates are already gone before the request is built. The 2xx
     * result is expected as a map rather than a list, and any other shape throws
     * IllegalStateException.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LearningTeam>> {
        val response = try {
            apiService.getByIds(getViewAs(), ids)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // Parse multi entry response.
            when (val data = response.body()?.result) {
                is Map<*, *> -> {
                    // As with the list casts, is Map<*, *> checks only the container; keys that
                    // are not String or values that are not LearningTeam are not caught here and
                    // surface as ClassCastException when read.
                    @Suppress("UNCHECKED_CAST")
                    Result.Success(data as Map<String, LearningTeam>)
                }
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Parse error payload.
            val apiError = Result.ApiError<Map<String, LearningTeam>>(response.code(), errorHandler.parse(response.errorBody()))

            // Skip 4xx errors (other than 401) that IgnorableErrors marks as expected.
            val type: String? = apiError.error?.type
            val method: String = response.raw().request.method
            val url: String = response.raw().request.url.toString()
            val code: Int? = apiError.code

            if (apiError.code != null && apiError.code!! in 400..499 && apiError.code != 401 && IgnorableErrors.shouldIgnore(
                    type,
                    method,
                    url,
                    code
                )
            ) {
                // Ignorable errors are only logged as warnings.
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return Result.ApiError(response.code(), apiError.error)
            }

            // Log the remaining 4xx errors other than 401.
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(StringBuilder().apply {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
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
                    append(" url: $url")
                }.toString())
            }

            Result.ApiError(response.code(), apiError.error)
        }
    }

    /**
     * Passes params unchanged to the service and expects a list result, parsed exactly as in
     * forStudent; an empty list from the server passes the is List<*> check and becomes a valid
     * Success.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<LearningTeam>> {
        val response = try {
            apiService.getMany(getViewAs(), params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // Parse multi entry response.
            when (val data = response.body()?.result) {
                is List<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    Result.Success(data as List<LearningTeam>)
                }
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Parse error payload.
            val apiError = Result.ApiError<List<LearningTeam>>(response.code(), errorHandler.parse(response.errorBody()))

            // Skip 4xx errors (other than 401) that IgnorableErrors marks as expected.
            val type: String? = apiError.error?.type
            val method: String = response.raw().request.method
            val url: String = response.raw().request.url.toString()
            val code: Int? = apiError.code

            if (apiError.code != null && apiError.code!! in 400..499 && apiError.code != 401 && IgnorableErrors.shouldIgnore(
                    type,
                    method,
                    url,
                    code
                )
            ) {
                // Ignorable errors are only logged as warnings.
                Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
                return Result.ApiError(response.code(), apiError.error)
            }

            // Log the remaining 4xx errors other than 401.
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(StringBuilder().apply {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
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
                    append(" url: $url")
                }.toString())
            }

            Result.ApiError(response.code(), apiError.error)
        }
    }
}
