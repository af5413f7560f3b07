/*
 * Maps student onboarding API calls into Result values, so callers get a success, an API error or
 * a network error instead of handling HTTP responses. Each supported method gets the role from
 * AuthRoleProvider, calls StudentOnboardingApiService, and checks the response the same way. Any
 * exception except cancellation becomes NetworkError. A successful response must carry a result of
 * the expected type, or an IllegalStateException is thrown. Any other response becomes ApiError
 * with the parsed error body, and client errors other than 401 are logged as warnings or errors.
 * The three lookup methods by id or params throw on every call.
 */
package com.quavavex.data.studentonboarding

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentonboarding.StudentOnboardingApiService
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import com.quavavex.service.studentonboarding.models.StudentOnboardingRequestBody
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * The errorHandler argument is not stored here but handed to the superclass constructor, and the
 * methods below read errorHandler back through the superclass.
 */
class StudentOnboardingRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: StudentOnboardingApiService,
    private val apiRequestBuilder: ApiRequestBuilder,
    errorHandler: ErrorResponseHandler,
) : StudentOnboardingRemoteDataSource(errorHandler) {

    /**
     * Sends the request body's userId as request data along with the role, and returns Success
     * only when the response body's result is a StudentOnboarding.
     */
    override suspend fun post(params: StudentOnboardingRequestBody): Result<StudentOnboarding> {
        // Only the network call sits inside the try, so the IllegalStateException thrown on a
        // wrong result type escapes to the caller rather than turning into NetworkError.
        val response = try {
            apiService.post(
                authRoleProvider.provide(),
                params.toApiRequestData()
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so coroutine cancellation keeps
            // propagating instead of being reported as a network failure.
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // Any exception from the call other than cancellation, not only I/O failures, becomes a NetworkError. The
            // cause is only logged as a warning, and the returned IOException is a new one that
            // does not carry it.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A missing body or a null result gives null here, which then hits the same
            // IllegalStateException as a result of the wrong type.
            val result = response.body()?.result
            return Result.Success(
                (result as? StudentOnboarding)
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        }
        // The generic type matches this method's return type, so the same ApiError object can be
        // returned directly from every branch below.
        val apiError = Result.ApiError<StudentOnboarding>(
            response.code(),
            errorHandler.parse(response.errorBody())
        )
        // Method and URL come from the request recorded on the raw response, so the logs name the
        // call that was actually sent.
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        // Example: 404 with an ignorable type is only a warning, 404 otherwise is logged as an
        // error, and 401 or 500 is returned without logging.
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        // A null code fails this range test, so a response without a code is returned without
        // logging.
        if (apiError.code in 400..499 && apiError.code != 401) {
            // Example message: "API Error: 422 status: s detail: d url: u". Detail, data and type
            // are skipped when null, but status is appended whenever an error body was parsed.
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            // Only client errors that were not ignorable and are not 401 reach this error-level
            // log.
            Timber.e(builder.toString())
        }
        return apiError
    }

    /**
     * Unlike post, a null result counts as success and returns Success(null). Only a non-null
     * result of another type is treated as bad server data.
     */
    override suspend fun current(): Result<StudentOnboarding?> {
        val response = try {
            apiService.current(
                authRoleProvider.provide()
            )
        } catch (e: Exception) {
            // Same cancellation rule as post, written as a type check inside a single catch. A
            // CancellationException is rethrown, and everything else is logged and turned into
            // NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            // Example: a null result passes and gives Success(null), a StudentOnboarding passes as
            // is, and any other object throws.
            if (result != null && result !is StudentOnboarding) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }

            // After the check above, the safe cast can only give null when the result itself was
            // null.
            return Result.Success(result as? StudentOnboarding)
        }
        val apiError = Result.ApiError<StudentOnboarding?>(
            response.code(),
            errorHandler.parse(response.errorBody())
        )
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        if (apiError.code in 400..499 && apiError.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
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

    /**
     * Sends only the role, with no body, and follows the same mapping as post: a non-null
     * StudentOnboarding is required on success.
     */
    override suspend fun snoozeAuthorizedStudentOnboarding(): Result<StudentOnboarding> {
        val response = try {
            apiService.snoozeAuthorizedStudentOnboarding(
                authRoleProvider.provide()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            return Result.Success(
                (result as? StudentOnboarding)
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        }
        val apiError = Result.ApiError<StudentOnboarding>(
            response.code(),
            errorHandler.parse(response.errorBody())
        )
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        if (apiError.code in 400..499 && apiError.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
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

    /**
     * Sends only the role and maps the response like post, requiring a non-null StudentOnboarding
     * on success.
     */
    override suspend fun acknowledgeScheduledAuthorizedStudentOnboarding(): Result<StudentOnboarding> {
        val response = try {
            apiService.acknowledgeScheduledAuthorizedStudentOnboarding(
                authRoleProvider.provide()
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            return Result.Success(
                (result as? StudentOnboarding)
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        }
        val apiError = Result.ApiError<StudentOnboarding>(
            response.code(),
            errorHandler.parse(response.errorBody())
        )
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        if (apiError.code in 400..499 && apiError.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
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

    /**
     * Passes the role and the given id, and expects a String result on success.
     */
    override suspend fun formattedTrialPrice(id: String): Result<String> {
        val response = try {
            apiService.formattedTrialPrice(authRoleProvider.provide(), id)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val result = response.body()?.result
            // Casting to String? returns null both for a null result and for a result of another
            // type, so the elvis throws in either case.
            return Result.Success(
                (result as? String?)
                    ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            )
        }
        val apiError = Result.ApiError<String>(
            response.code(),
            errorHandler.parse(response.errorBody())
        )
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        // Same logging rules as the other calls: ignorable 4xx codes were already returned above,
        // and 401 and codes outside 400 to 499 are not logged.
        if (apiError.code in 400..499 && apiError.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            apiError.error?.let { error ->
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

    /**
     * Each of these three overrides throws UnsupportedOperationException unconditionally, so the
     * repository must not route single-id, multi-id or param lookups here.
     */
    override suspend fun getById(id: String): Result<StudentOnboarding> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentOnboarding>> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudentOnboarding>> {
        throw UnsupportedOperationException("not supported yet")
    }

    /**
     * Builds request data holding one entry, the body's userId under PARAM_USER_ID. apply lets put
     * run for its effect on the builder before build is called.
     */
    private fun StudentOnboardingRequestBody.toApiRequestData(): ApiRequestData {
        return apiRequestBuilder.beginRequest()
            .apply { put(PARAM_USER_ID, userId) }
            .build()
    }

    companion object {
        /**
         * Key under which post sends the user id in the request data.
         */
        private const val PARAM_USER_ID = "userId"
    }
}
