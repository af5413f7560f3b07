/*
 * Loads and reports corrective feedback corrections over the HTTP API and wraps each outcome in
 * the shared Result type. forUserLesson, report and getTranslatedReasoning each give the private
 * call helper two things: a request lambda that sends the current auth role as viewAs, and an
 * extractor for the response body's result field. call runs the request and turns thrown
 * exceptions into NetworkError. On success it checks the extracted payload against the expected
 * type. Otherwise it builds an ApiError, and for 4xx codes other than 401 it logs either an
 * ignorable warning or a detailed error.
 */
package com.quavavex.data.correctivefeedbackcorrection

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrection
import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionApi
import com.quavavex.service.correctivefeedbackcorrection.ReportBody
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Request
import retrofit2.Response
import timber.log.Timber

/**
 * errorResponseHandler is also passed to the base class, and call uses it to parse error bodies.
 */
class CorrectiveFeedbackCorrectionRemoteDataSourceImpl @Inject constructor(
    private val errorResponseHandler: ErrorResponseHandler,
    private val api: CorrectiveFeedbackCorrectionApi,
    private val authRoleProvider: AuthRoleProvider
) : CorrectiveFeedbackCorrectionRemoteDataSource(errorResponseHandler) {

    override suspend fun getById(id: String): Result<CorrectiveFeedbackCorrection> {
        throw UnsupportedOperationException()
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, CorrectiveFeedbackCorrection>> {
        throw UnsupportedOperationException()
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<CorrectiveFeedbackCorrection>> {
        throw UnsupportedOperationException()
    }

    override suspend fun forUserLesson(
        lessonId: String,
        userId: String
    ): Result<List<CorrectiveFeedbackCorrection>> {
        // getViewAs is called inside the lambda, so the role is read only when call runs the
        // request, on every call.
        return call(
            request = {
                api.forUserLesson(
                    lessonId = lessonId,
                    userId = userId,
                    viewAs = getViewAs()
                )
            },
            getResult = { it.result }
        )
    }

    override suspend fun report(id: String, reported: Boolean): Result<CorrectiveFeedbackCorrection> {
        return call(
            request = {
                api.report(
                    id = id,
                    viewAs = getViewAs(),
                    body = ReportBody(reported = reported)
                )
            },
            getResult = { it.result }
        )
    }

    override suspend fun getTranslatedReasoning(id: String): Result<String> {
        return call(
            request = {
                api.getTranslatedReasoning(
                    id = id,
                    viewAs = getViewAs()
                )
            },
            getResult = { it.result }
        )
    }

    /**
     * Runs the request and maps the response to a [Result]: failures to reach the server
     * become a network error, 4xx responses other than 401 are logged unless ignorable.
     */
    private suspend inline fun <R, reified T> call(
        request: () -> Response<R>,
        getResult: (R) -> Any?
    ): Result<T> {
        val response: Response<R>
        try {
            response = request()
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as a network failure.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged, and the returned IOException carries neither it
            // nor a message.
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // A missing body gives a null result, which fails the `is T` check for a non-null T.
            // For example, getTranslatedReasoning (T = String) with a null body throws
            // IllegalStateException.
            val result = response.body()?.let { getResult(it) }
            if (result !is T) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            return Result.Success(result)
        }

        val apiError = Result.ApiError<T>(response.code(), errorResponseHandler.parse(response.errorBody()))
        val httpRequest: Request = response.raw().request
        val errorType = apiError.error?.type
        val method = httpRequest.method
        val url = httpRequest.url.toString()
        val code = apiError.code
        // Only 4xx codes except 401 can be ignored. For example, an ignorable 404 is logged as a
        // warning and returned, while a 401 or 500 skips both branches and is returned without
        // logging.
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }

        // Reached only for non-ignorable 4xx codes other than 401, which are logged as one error
        // line with each error field that is present.
        if (code != null && code in 400..499 && code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${apiError.code}")
            val error: ErrorResponse? = apiError.error
            if (error != null) {
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
        // Every unsuccessful response, whether logged or not, returns the same ApiError.
        return apiError
    }

    /** Role sent to the API as the view-as parameter. */
    private fun getViewAs(): String = authRoleProvider.provide()
}
