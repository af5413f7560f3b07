/*
 * Remote data source for student profile fields that implements only `forUser` and `update`; the
 * generic get methods throw instead of returning a Result. Each implemented call goes through the
 * same steps. First it calls the API service and turns any non-cancellation exception into a
 * NetworkError. A successful response's `result` is then type-checked and wrapped in Success. Any
 * other response becomes an ApiError built by the inherited `errorHandler` and is logged by status
 * code before it is returned.
 */
package com.quavavex.data.studentprofile

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentprofile.StudentProfileField
import com.quavavex.service.studentprofile.StudentProfileFieldApiService
import com.quavavex.service.studentprofile.UpdateStudentProfileFieldRequestBody
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class StudentProfileFieldRemoteDataSourceImpl
@Inject
constructor(
    private val studentProfileFieldApiService: StudentProfileFieldApiService,
    errorResponseHandler: ErrorResponseHandler,
    private val authRoleProvider: AuthRoleProvider,
) : StudentProfileFieldRemoteDataSource(errorResponseHandler) {

    // A getter rather than a stored value, so the role is asked from `authRoleProvider` on every
    // access.
    private val viewAs
        get() = authRoleProvider.provide()

    override suspend fun getMany(
        params: ApiRequestData
    ): Result<List<StudentProfileField>> {
        // Throws rather than returning a Result, so callers must not reach these three methods.
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getById(id: String): Result<StudentProfileField> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentProfileField>> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun forUser(
        userId: String,
        supportedFieldTypes: Set<String>
    ): Result<List<StudentProfileField>> {
        val response = try {
            studentProfileFieldApiService.forUser(userId, supportedFieldTypes)
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a network
            // failure.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged; the returned IOException carries none of its
            // details.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A null body or result, or a non-list result, throws instead of producing an error
            // Result; the cast checks only that it is a List, not the element types.
            return when (val data = response.body()?.result) {
                is List<*> -> Result.Success(data as List<StudentProfileField>)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        }
        val errorResult =
            Result.ApiError<List<StudentProfileField>>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
        // The method and URL of the request that was sent feed both the ignore check and the log
        // lines.
        val request = response.raw().request
        // Null when the error body parsed to no error or the error has no type.
        val errorType = errorResult.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = errorResult.code
        // Client errors (other than 401) that are known to be harmless are only logged as warnings
        if (code != null && code >= 400 && code < 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            // Returning here skips the error log below, so an ignorable 4xx is logged once, as a
            // warning.
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return errorResult
        }
        // Only 4xx codes other than 401 are logged as errors. For example, a non-ignorable 404
        // logs "API Error: 404 status: … url: …", while a 401 or a 500 is returned without a log
        // line.
        if (errorResult.code in 400..499 && errorResult.code != 401) {
            val message = StringBuilder()
            message.append("API Error: ${errorResult.code}")
            errorResult.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        return errorResult
    }

    override suspend fun update(
        updateStudentProfileFieldRequestBody: UpdateStudentProfileFieldRequestBody
    ): Result<StudentProfileField> {
        val response = try {
            // Unlike `forUser`, the update sends the current role from `viewAs` with the request.
            studentProfileFieldApiService.update(
                updateStudentProfileFieldRequestBody,
                viewAs
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // Here the result must be a single StudentProfileField, not a list; any other value,
            // including null, throws IllegalStateException.
            return when (val data = response.body()?.result) {
                is StudentProfileField -> Result.Success(data)
                else -> throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        }
        val errorResult =
            Result.ApiError<StudentProfileField>(
                code = response.code(),
                error = errorHandler.parse(response.errorBody())
            )
        val request = response.raw().request
        val errorType = errorResult.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = errorResult.code
        // Client errors (other than 401) that are known to be harmless are only logged as warnings
        if (code != null && code >= 400 && code < 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return errorResult
        }
        // Same logging rule as in `forUser`: 401 and codes outside 400..499 return unlogged.
        if (errorResult.code in 400..499 && errorResult.code != 401) {
            val message = StringBuilder()
            message.append("API Error: ${errorResult.code}")
            errorResult.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }
        return errorResult
    }
}
