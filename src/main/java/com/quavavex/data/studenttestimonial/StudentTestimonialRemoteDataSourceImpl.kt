/*
 * Calls the student testimonial service and turns each Retrofit response into a Result. A thrown
 * exception becomes NetworkError, a successful response becomes Success with the body's result,
 * and any other status becomes ApiError with the code and the parsed error body. Client errors
 * other than 401 are logged before they are returned: as a warning when IgnorableErrors accepts
 * them, and as an error otherwise.
 */
package com.quavavex.data.studenttestimonial

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.studenttestimonial.CreateStudentTestimonialDataV2
import com.quavavex.service.studenttestimonial.StudentTestimonial
import com.quavavex.service.studenttestimonial.StudentTestimonialService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

internal class StudentTestimonialRemoteDataSourceImpl @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val apiService: StudentTestimonialService,
    private val errorHandler: ErrorResponseHandler,
) : StudentTestimonialRemoteDataSource() {

    /**
     * Read once when the instance is built and passed as the first argument of every request, so a
     * later role change is not seen by an existing instance.
     */
    private val viewAs = authRoleProvider.provide()

    override suspend fun createStudentTestimonial(body: CreateStudentTestimonialDataV2): Result<StudentTestimonial> {
        // Any exception from the call other than a cancellation, not only an I/O one, becomes a
        // NetworkError holding a new empty IOException. The cause is kept only in the log.
        val response: Response<QuavavexResponse<StudentTestimonial>> = try {
            apiService.createStudentTestimonial(viewAs, body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A successful response whose body or result is null, or holds another type, throws
            // IllegalStateException here rather than returning a Result.
            return when (val data = response.body()?.result) {
                is StudentTestimonial -> Result.Success(data)
                else -> error("Incorrect data type from server is unexpected")
            }
        }
        // The ApiError is built for every unsuccessful status, including 401 and 5xx. The checks
        // below only decide how it is logged, and every branch returns this same object.
        val apiError = Result.ApiError<StudentTestimonial>(response.code(), errorHandler.parse(response.errorBody()))
        // Method and URL come from the request that produced this response, and are used only for
        // the ignore check and the log lines.
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known harmless client errors are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        // Reached only by 4xx codes other than 401 that were not ignored. For example, a 404 with
        // an error body logs API Error: 404, then its status, any present detail, data and type,
        // and finally the URL.
        if (code != null && code in 400..499 && code != 401) {
            Timber.e(
                buildString {
                    append("API Error: $code")
                    val errorResponse: ErrorResponse? = apiError.error
                    if (errorResponse != null) {
                        append(" status: ${errorResponse.status}")
                        errorResponse.detail?.let { append(" detail: $it") }
                        errorResponse.data?.let { append(" data: $it") }
                        errorResponse.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                },
            )
        }
        // A 401, a 5xx or a null code reaches here without any log from this method.
        return apiError
    }

    override suspend fun getStudentTestimonials(
        tutorIds: List<String>,
        isFeatured: Boolean,
    ): Result<List<StudentTestimonial>> {
        val response: Response<QuavavexResponse<List<StudentTestimonial>>> = try {
            apiService.getStudentTestimonials(viewAs, tutorIds, isFeatured)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // Only the outer type is checked. The elements are cast unchecked, so a list of
            // another element type would fail later, where an element is read as
            // StudentTestimonial.
            return when (val data = response.body()?.result) {
                is List<*> -> Result.Success(data as List<StudentTestimonial>)
                else -> error("Incorrect data type from server is unexpected")
            }
        }
        val apiError = Result.ApiError<List<StudentTestimonial>>(response.code(), errorHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known harmless client errors are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        if (code != null && code in 400..499 && code != 401) {
            Timber.e(
                buildString {
                    append("API Error: $code")
                    val errorResponse: ErrorResponse? = apiError.error
                    if (errorResponse != null) {
                        append(" status: ${errorResponse.status}")
                        errorResponse.detail?.let { append(" detail: $it") }
                        errorResponse.data?.let { append(" data: $it") }
                        errorResponse.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                },
            )
        }
        return apiError
    }
}
