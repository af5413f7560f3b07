/*
 * Fetches, creates and updates tutor reviews through a remote API, turning each HTTP outcome into
 * a Result. All three suspend methods follow one path: resolve the auth role, call
 * TutorReviewApiService, then map a thrown exception to NetworkError, a successful body to
 * Success, and any other response to ApiError. Client errors other than 401 are checked against
 * IgnorableErrors and logged as a warning if matched, or as an error with the parsed details if
 * not. The two private extensions build the create and update request bodies with
 * ApiRequestBuilder, using the key names in the companion object.
 */
package com.quavavex.data.tutorreview

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorreview.TutorReview
import com.quavavex.service.tutorreview.TutorReviewApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Request
import timber.log.Timber

class TutorReviewRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: TutorReviewApiService,
    private val errorHandler: ErrorResponseHandler,
    private val apiRequestBuilder: ApiRequestBuilder,
) : TutorReviewRemoteDataSource() {

    override suspend fun forLessonParticipant(
        lessonParticipantId: String
    ): Result<List<TutorReview>> {
        // The try covers both the role lookup and the API call, so a failure in either one returns
        // NetworkError instead of propagating.
        val response = try {
            val authRole = authRoleProvider.provide()

            apiService.forLessonParticipant(authRole, lessonParticipantId)
        } catch (ex: Exception) {
            // Cancellation must be rethrown before the generic handling so coroutine cancellation
            // still propagates rather than being reported as a network failure.
            if (ex is CancellationException) throw ex
            Timber.w(ex)
            // The caught exception is only logged; the returned IOException carries no message or
            // cause from it.
            return Result.NetworkError(exception = IOException())
        }

        if (response.isSuccessful) {
            // A null body or null result falls into the else branch and throws
            // IllegalStateException rather than returning a Result. Only the outer List type is
            // checked; the elements are cast without inspection.
            return when (val data = response.body()?.result) {
                is List<*> -> Result.Success(data as List<TutorReview>)
                else -> error("Incorrect data type from server is unexpected")
            }
        }
        // Any non-2xx response becomes an ApiError carrying the status code and whatever
        // ErrorResponseHandler parses from the error body.
        val result = Result.ApiError<List<TutorReview>>(
            code = response.code(),
            error = errorHandler.parse(response.errorBody())
        )
        // The method and URL are read from the request on the raw OkHttp response, so the log
        // shows the request that was actually sent.
        val request: Request = response.raw().request
        val errorType = result.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = result.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            // For example, a 404 that shouldIgnore matches logs "Ignorable API response: <type>
            // 404 GET <url>" and returns at once, skipping the error log below.
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return result
        }
        // Only unmatched 4xx codes other than 401 are logged here. A 401 or any 5xx response is
        // returned with no log line at all.
        if (result.code in 400..499 && result.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${result.code}")
            // Status is appended whenever a parsed error exists. Detail, data and type are
            // appended only when non-null, so a 422 with only a type logs "API Error: 422 status:
            // <status> type: <type> url: <url>".
            result.error?.let { error ->
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
        return result
    }

    /**
     * Uses the same error handling as forLessonParticipant, but success requires the body's result
     * to be a single TutorReview.
     */
    override suspend fun create(params: TutorReviewPostParameters): Result<TutorReview> {
        val response = try {
            val authRole = authRoleProvider.provide()

            apiService.post(authRole, params.toApiRequestData())
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            Timber.w(ex)
            return Result.NetworkError(exception = IOException())
        }

        if (response.isSuccessful) {
            // A null or non-TutorReview result throws here instead of returning an ApiError.
            return when (val data = response.body()?.result) {
                is TutorReview -> Result.Success(data)
                else -> error("Incorrect data type from server is unexpected")
            }
        }
        val result = Result.ApiError<TutorReview>(
            code = response.code(),
            error = errorHandler.parse(response.errorBody())
        )
        val request: Request = response.raw().request
        val errorType = result.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = result.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return result
        }
        if (result.code in 400..499 && result.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${result.code}")
            result.error?.let { error ->
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
        return result
    }

    /**
     * The review id is sent alongside the role and the request body. Response handling is
     * identical to create.
     */
    override suspend fun update(
        id: String,
        params: TutorReviewPutParameters
    ): Result<TutorReview> {
        val response = try {
            val authRole = authRoleProvider.provide()

            apiService.put(id, authRole, params.toApiRequestData())
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            Timber.w(ex)
            return Result.NetworkError(exception = IOException())
        }

        if (response.isSuccessful) {
            return when (val data = response.body()?.result) {
                is TutorReview -> Result.Success(data)
                else -> error("Incorrect data type from server is unexpected")
            }
        }
        val result = Result.ApiError<TutorReview>(
            code = response.code(),
            error = errorHandler.parse(response.errorBody())
        )
        val request: Request = response.raw().request
        val errorType = result.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = result.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return result
        }
        if (result.code in 400..499 && result.code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: ${result.code}")
            result.error?.let { error ->
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
        return result
    }

    /**
     * Chat id, lesson participant id and rating are always put. Feedback option ids are added only
     * when non-null, so the key is absent rather than sent empty.
     */
    private fun TutorReviewPostParameters.toApiRequestData(): ApiRequestData {
        val builder = apiRequestBuilder.beginRequest()
        builder.put(PARAM_CHAT_ID, chatId)
        builder.put(PARAM_LESSON_PARTICIPANT_ID, lessonParticipantId)
        builder.put(PARAM_TUTOR_RATING, rating)
        selectedFeedbackOptionIds?.let {
            builder.put(PARAM_SELECTED_TUTOR_FEEDBACK_OPTION_IDS, it)
        }
        return builder.build()
    }

    /**
     * All five fields are put whatever their values, unlike the create body, which skips missing
     * feedback ids.
     */
    private fun TutorReviewPutParameters.toApiRequestData(): ApiRequestData {
        val builder = apiRequestBuilder.beginRequest()
        builder.put(PARAM_TUTOR_RATING, tutorRating)
        builder.put(PARAM_SELECTED_TUTOR_FEEDBACK_OPTION_IDS, selectedTutorFeedbackOptionIds)
        builder.put(PARAM_GOAL_RATING, goalRating)
        builder.put(PARAM_CORRECTION_RATING, correctionRating)
        builder.put(PARAM_REBOOK_RATING, rebookRating)
        return builder.build()
    }

    /**
     * These are the request body key names shared by both builders; changing one alters what the
     * server receives.
     */
    private companion object {
        const val PARAM_CHAT_ID = "chatId"
        const val PARAM_LESSON_PARTICIPANT_ID = "lessonParticipantId"
        const val PARAM_TUTOR_RATING = "tutorRating"
        const val PARAM_SELECTED_TUTOR_FEEDBACK_OPTION_IDS = "selectedTutorFeedbackOptionIds"
        const val PARAM_GOAL_RATING = "goalRating"
        const val PARAM_CORRECTION_RATING = "correctionRating"
        const val PARAM_REBOOK_RATING = "rebookRating"
    }
}
