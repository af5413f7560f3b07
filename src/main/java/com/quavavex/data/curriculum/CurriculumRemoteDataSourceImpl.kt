/*
 * Fetches curriculum records from the remote API and turns each HTTP outcome into a Result. All
 * four methods follow the same path: call CurriculumApiService inside a try, turn any thrown
 * exception other than cancellation into NetworkError, unwrap the body's result field on success,
 * and on failure build an ApiError from the status and the error body parsed by errorHandler.
 * Failures with a 4xx status other than 401 are logged, as a warning when IgnorableErrors accepts
 * them and as an error otherwise. The ApiError is returned either way, and no state is kept
 * between calls beyond the injected collaborators.
 */
package com.quavavex.data.curriculum

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.data.core.Result.ApiError
import com.quavavex.data.core.Result.NetworkError
import com.quavavex.data.core.Result.Success
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.curriculum.Curriculum
import com.quavavex.service.curriculum.CurriculumApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * errorHandler goes straight to the superclass constructor rather than being stored here; the
 * methods reach it through the base class.
 */
internal class CurriculumRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: CurriculumApiService,
    errorHandler: ErrorResponseHandler,
) : CurriculumRemoteDataSource(errorHandler) {

    override suspend fun getById(id: String): Result<Curriculum> {
        val response = try {
            // authRoleProvider.provide() is called on every request, so each call sends the role
            // current at that moment.
            apiService.getById(
                role = authRoleProvider.provide(),
                curriculumId = id
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of becoming a
            // NetworkError; this catch must stay above the generic one because
            // CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // Any other exception, not only an I/O failure, is reported as NetworkError with a new
            // IOException. The original cause reaches only the warning log, so callers cannot tell
            // what failed.
            return NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A 2xx response with no body, or whose result is not a Curriculum, throws
            // IllegalStateException to the caller instead of returning a Result, so callers see a
            // throw rather than an error value in that case.
            when (val result = response.body()?.result) {
                is Curriculum -> Success(result)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // response.code() is the HTTP status, and parse reads the error body into error.error,
            // which can be null, as the safe calls below show.
            val error = ApiError<Curriculum>(response.code(), errorHandler.parse(response.errorBody()))
            // The raw request is the one actually sent, so its method and full URL are what the
            // ignore check and the log lines report.
            val request = response.raw().request
            val errorType = error.error?.type
            val method = request.method
            val url = request.url.toString()
            // code is read back from the ApiError and may be null, which is why the filter below
            // tests it for null before the range check.
            val code = error.code

            // Filter out expected errors
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = code
                )
            ) {
                // For example, an ignorable 404 on a GET logs "Ignorable API response: <type> 404
                // GET <url>", with an empty type when the body had none, and returns without the
                // error log.
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return error
            }

            // Only log unexpected errors
            if (error.code in 400..499 && error.code != 401) {
                // Reached only for 4xx statuses other than 401 that were not ignored; a 401 or any
                // 5xx skips both logs and is returned without being logged.
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { errorBody ->
                            append(" status: ${errorBody.status}")
                            errorBody.detail?.let { append(" detail: $it") }
                            errorBody.data?.let { append(" data: $it") }
                            errorBody.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    }
                )
            }
            // The same ApiError is returned whether or not it was logged; logging never changes
            // the result.
            error
        }
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Curriculum>> {
        val response = try {
            apiService.getByIds(
                role = authRoleProvider.provide(),
                ids = ids,
            )
        } catch (e: Exception) {
            // Same handling as getById, but cancellation is detected with a type test inside a
            // single catch, with the same effect.
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }

        // Success only checks that result is some Map; the cast to Map<String, Curriculum> is
        // unchecked, so the key and value types are not verified at this point.
        return if (response.isSuccessful) {
            when (val result = response.body()?.result) {
                is Map<*, *> -> Success(result as Map<String, Curriculum>)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The error path matches getById step for step, typed for a map of curricula.
            val error = ApiError<Map<String, Curriculum>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = error.code

            // Filter out expected errors
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = code
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return error
            }

            // Only log unexpected errors
            if (error.code in 400..499 && error.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { errorBody ->
                            append(" status: ${errorBody.status}")
                            errorBody.detail?.let { append(" detail: $it") }
                            errorBody.data?.let { append(" data: $it") }
                            errorBody.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    }
                )
            }
            error
        }
    }

    /**
     * params is forwarded unchanged together with the current role, so any paging or filtering
     * lives entirely in ApiRequestData.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<Curriculum>> {
        val response = try {
            apiService.getMany(
                role = authRoleProvider.provide(),
                params = params,
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }

        // An empty list is still a Success; only a missing body or a non-list result throws. As
        // with the map, the element type is not checked by the cast.
        return if (response.isSuccessful) {
            when (val result = response.body()?.result) {
                is List<*> -> Success(result as List<Curriculum>)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = ApiError<List<Curriculum>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = error.code

            // Filter out expected errors
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = code
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return error
            }

            // Only log unexpected errors
            if (error.code in 400..499 && error.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { errorBody ->
                            append(" status: ${errorBody.status}")
                            errorBody.detail?.let { append(" detail: $it") }
                            errorBody.data?.let { append(" data: $it") }
                            errorBody.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    }
                )
            }
            error
        }
    }

    override suspend fun getRecs(): Result<List<Curriculum>> {
        val response = try {
            // Unlike the other three calls, this one passes no role, so authRoleProvider is not
            // consulted for recommendations.
            apiService.getRecs()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }

        // Success handling is the same as getMany: any List is accepted and cast to
        // List<Curriculum>.
        return if (response.isSuccessful) {
            when (val result = response.body()?.result) {
                is List<*> -> Success(result as List<Curriculum>)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val error = ApiError<List<Curriculum>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = error.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = error.code

            // Filter out expected errors
            if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(
                    type = errorType,
                    method = method,
                    url = url,
                    code = code
                )
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return error
            }

            // Only log unexpected errors
            if (error.code in 400..499 && error.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${error.code}")
                        error.error?.let { errorBody ->
                            append(" status: ${errorBody.status}")
                            errorBody.detail?.let { append(" detail: $it") }
                            errorBody.data?.let { append(" data: $it") }
                            errorBody.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    }
                )
            }
            // Whichever branch handled the logging, the ApiError is returned so the caller can
            // inspect its code and parsed body.
            error
        }
    }
}
