/*
 * Fetches and updates student profiles over a remote API and turns every HTTP outcome into a
 * Result for callers. Each of the five public methods takes the same path. It calls
 * StudentProfileApiService with the role value captured at construction and maps a thrown
 * non-cancellation exception to Result.NetworkError. On a 2xx response it unwraps the body's
 * result field, and otherwise it wraps the status code and parsed error body in Result.ApiError.
 * Client errors other than 401 are logged on the way out, as a warning when IgnorableErrors
 * matches and as an error otherwise, and logging never changes what is returned.
 */
package com.quavavex.data.studentprofile

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentprofile.StudentProfile
import com.quavavex.service.studentprofile.StudentProfileApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Injected implementation of StudentProfileRemoteDataSource. The errorResponseHandler goes to the
 * base class constructor, and the errorHandler used in each method is not declared here, so it
 * comes from that base.
 */
class StudentProfileRemoteDataSourceImpl
@Inject
constructor(
    authRoleProvider: AuthRoleProvider,
    private val studentProfileApiService: StudentProfileApiService,
    errorResponseHandler: ErrorResponseHandler,
) : StudentProfileRemoteDataSource(errorResponseHandler) {

    // The role is read from AuthRoleProvider once, when the instance is built, and every request
    // afterwards sends that same value, so a role change after construction is not seen by this
    // instance.
    private val viewAs = authRoleProvider.provide()

    // Loads one profile by id. A 2xx response yields Success only if body().result is a
    // StudentProfile. A missing body, or a result of another type, reaches error() and throws
    // IllegalStateException instead of returning a Result.
    override suspend fun getById(id: String): Result<StudentProfile> {
        val response =
            try {
                studentProfileApiService.getById(viewAs, id)
            } catch (e: Exception) {
                // Cancellation must be rethrown so the coroutine actually stops; treating it as a
                // network failure would let a cancelled caller carry on with a NetworkError.
                if (e is CancellationException) throw e
                Timber.w(e)
                // The original exception only goes to the log. Callers get a fresh IOException
                // with no message or cause, so they can tell the kind of failure but not its
                // reason.
                return Result.NetworkError(IOException())
            }
        // isSuccessful covers codes 200 to 299; every other code, including 3xx and 5xx, goes to
        // the ApiError branch.
        return if (response.isSuccessful) {
            val result = response.body()?.result
            if (result is StudentProfile) {
                Result.Success(result)
            } else {
                // Should never occur
                error("Incorrect data type from server is unexpected")
            }
        } else {
            // The error body is parsed once here, and the branches below only decide how to log
            // this ApiError.
            val apiError = Result.ApiError<StudentProfile>(response.code(), errorHandler.parse(response.errorBody()))
            // The sent request supplies the method and URL used both by the ignore check and by
            // the log lines.
            val rawRequest = response.raw().request
            val errorCode = apiError.code
            // Example: a 404 whose parsed type IgnorableErrors matches for this method and URL is
            // logged as a warning. A 404 or 422 it does not match is logged as an error. A 401,
            // any 5xx or a null code is not logged at all.
            if (
                errorCode != null &&
                    errorCode in 400..499 &&
                    errorCode != 401 &&
                    IgnorableErrors.shouldIgnore(
                        apiError.error?.type,
                        rawRequest.method,
                        rawRequest.url.toString(),
                        errorCode,
                    )
            ) {
                // When the error body had no parsed type, the type falls back to an empty string,
                // so the line still shows code, method and URL.
                Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} $errorCode ${rawRequest.method} ${rawRequest.url}")
            } else if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                // Build a descriptive error message for non-ignorable errors
                val errorMessage =
                    buildString {
                        // Builds, for example, "API Error: 404 status: <status> detail: <detail>
                        // url: <url>". Status is appended whenever a parsed error exists, while
                        // detail, data and type are appended only when non-null.
                        append("API Error: ${apiError.code}")
                        apiError.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: ${it}") }
                            error.data?.let { append(" data: ${it}") }
                            error.type?.let { append(" type: ${it}") }
                        }

                        rawRequest.url?.toString()?.let { url ->
                            append(" url: $url")
                        }
                    }

                // Log as error for 4xx client errors (except 401)
                Timber.e(errorMessage)
            }
            // The same apiError is returned whether it was logged as a warning, as an error, or
            // not at all.
            apiError
        }
    }

    // Fetches several profiles in one call and returns them keyed as the server sent them. Network
    // and error handling match getById.
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentProfile>> {
        val response =
            try {
                studentProfileApiService.getByIds(viewAs, ids)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.w(e)
                return Result.NetworkError(IOException())
            }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            // Only the container type is checked here. Generic arguments are erased at runtime, so
            // keys and values are not inspected until a caller reads them as String and
            // StudentProfile.
            if (result is Map<*, *>) {
                Result.Success(result as Map<String, StudentProfile>)
            } else {
                // Should never occur
                error("Incorrect data type from server is unexpected")
            }
        } else {
            // Same logging rules as getById; only the Result type parameter differs.
            val apiError = Result.ApiError<Map<String, StudentProfile>>(response.code(), errorHandler.parse(response.errorBody()))
            val rawRequest = response.raw().request
            val errorCode = apiError.code
            if (
                errorCode != null &&
                    errorCode in 400..499 &&
                    errorCode != 401 &&
                    IgnorableErrors.shouldIgnore(
                        apiError.error?.type,
                        rawRequest.method,
                        rawRequest.url.toString(),
                        errorCode,
                    )
            ) {
                Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} $errorCode ${rawRequest.method} ${rawRequest.url}")
            } else if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                // Build a descriptive error message for non-ignorable errors
                val errorMessage =
                    buildString {
                        append("API Error: ${apiError.code}")
                        apiError.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: ${it}") }
                            error.data?.let { append(" data: ${it}") }
                            error.type?.let { append(" type: ${it}") }
                        }

                        rawRequest.url?.toString()?.let { url ->
                            append(" url: $url")
                        }
                    }

                // Log as error for 4xx client errors (except 401)
                Timber.e(errorMessage)
            }
            apiError
        }
    }

    // Lists the profiles selected by params. Handling matches getById, except that success needs
    // result to be a List.
    override suspend fun getMany(params: ApiRequestData): Result<List<StudentProfile>> {
        val response =
            try {
                studentProfileApiService.getMany(viewAs, params)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.w(e)
                return Result.NetworkError(IOException())
            }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            // As with the map in getByIds, this is-test and the cast check only that result is a
            // List, not the type of its elements.
            if (result is List<*>) {
                Result.Success(result as List<StudentProfile>)
            } else {
                // Should never occur
                error("Incorrect data type from server is unexpected")
            }
        } else {
            // Non-2xx responses are wrapped and logged exactly as in getById.
            val apiError = Result.ApiError<List<StudentProfile>>(response.code(), errorHandler.parse(response.errorBody()))
            val rawRequest = response.raw().request
            val errorCode = apiError.code
            if (
                errorCode != null &&
                    errorCode in 400..499 &&
                    errorCode != 401 &&
                    IgnorableErrors.shouldIgnore(
                        apiError.error?.type,
                        rawRequest.method,
                        rawRequest.url.toString(),
                        errorCode,
                    )
            ) {
                Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} $errorCode ${rawRequest.method} ${rawRequest.url}")
            } else if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                // Build a descriptive error message for non-ignorable errors
                val errorMessage =
                    buildString {
                        append("API Error: ${apiError.code}")
                        apiError.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: ${it}") }
                            error.data?.let { append(" data: ${it}") }
                            error.type?.let { append(" type: ${it}") }
                        }

                        rawRequest.url?.toString()?.let { url ->
                            append(" url: $url")
                        }
                    }

                // Log as error for 4xx client errors (except 401)
                Timber.e(errorMessage)
            }
            apiError
        }
    }

    // Sends a new proficiency level for one profile and expects the updated profile back in the
    // response body. Here viewAs is passed as the last argument, whereas getById, getByIds and
    // getMany pass it first.
    override suspend fun updateProficiencyLevel(
        studentProfileId: String,
        proficiencyLevel: String,
    ): Result<StudentProfile> {
        val response =
            try {
                // An exception here means the update outcome is unknown to the caller, which only
                // sees NetworkError.
                studentProfileApiService.updateProficiencyLevel(studentProfileId, proficiencyLevel, viewAs)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.w(e)
                return Result.NetworkError(IOException())
            }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            // A 2xx response without a StudentProfile result throws rather than reporting the
            // update as failed.
            if (result is StudentProfile) {
                Result.Success(result)
            } else {
                // Should never occur
                error("Incorrect data type from server is unexpected")
            }
        } else {
            // A failed update still returns ApiError with the parsed body, so callers can read its
            // status and detail.
            val apiError = Result.ApiError<StudentProfile>(response.code(), errorHandler.parse(response.errorBody()))
            val rawRequest = response.raw().request
            val errorCode = apiError.code
            if (
                errorCode != null &&
                    errorCode in 400..499 &&
                    errorCode != 401 &&
                    IgnorableErrors.shouldIgnore(
                        apiError.error?.type,
                        rawRequest.method,
                        rawRequest.url.toString(),
                        errorCode,
                    )
            ) {
                Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} $errorCode ${rawRequest.method} ${rawRequest.url}")
            } else if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                // Build a descriptive error message for non-ignorable errors
                val errorMessage =
                    buildString {
                        append("API Error: ${apiError.code}")
                        apiError.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: ${it}") }
                            error.data?.let { append(" data: ${it}") }
                            error.type?.let { append(" type: ${it}") }
                        }

                        rawRequest.url?.toString()?.let { url ->
                            append(" url: $url")
                        }
                    }

                // Log as error for 4xx client errors (except 401)
                Timber.e(errorMessage)
            }
            apiError
        }
    }

    // Loads all profiles for one user id as a list, with the same outcome mapping as getMany.
    override suspend fun forUser(userId: String): Result<List<StudentProfile>> {
        val response =
            try {
                // The user id is passed first and viewAs second, matching the order used by
                // updateProficiencyLevel.
                studentProfileApiService.forUser(userId, viewAs)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.w(e)
                return Result.NetworkError(IOException())
            }
        return if (response.isSuccessful) {
            val result = response.body()?.result
            // An empty list passes this check and becomes a Success with no profiles.
            if (result is List<*>) {
                Result.Success(result as List<StudentProfile>)
            } else {
                // Should never occur
                error("Incorrect data type from server is unexpected")
            }
        } else {
            // Non-2xx responses are wrapped and logged exactly as in getById.
            val apiError = Result.ApiError<List<StudentProfile>>(response.code(), errorHandler.parse(response.errorBody()))
            val rawRequest = response.raw().request
            val errorCode = apiError.code
            if (
                errorCode != null &&
                    errorCode in 400..499 &&
                    errorCode != 401 &&
                    IgnorableErrors.shouldIgnore(
                        apiError.error?.type,
                        rawRequest.method,
                        rawRequest.url.toString(),
                        errorCode,
                    )
            ) {
                Timber.w("Ignorable API response: ${apiError.error?.type ?: ""} $errorCode ${rawRequest.method} ${rawRequest.url}")
            } else if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                // Build a descriptive error message for non-ignorable errors
                val errorMessage =
                    buildString {
                        append("API Error: ${apiError.code}")
                        apiError.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: ${it}") }
                            error.data?.let { append(" data: ${it}") }
                            error.type?.let { append(" type: ${it}") }
                        }

                        rawRequest.url?.toString()?.let { url ->
                            append(" url: $url")
                        }
                    }

                // Log as error for 4xx client errors (except 401)
                Timber.e(errorMessage)
            }
            // Callers receive this ApiError for every non-2xx status; only the logging above
            // varies with the code.
            apiError
        }
    }

}
