/*
 * Creates and completes skill practice quizzes through SkillPracticeQuizApi and turns each HTTP
 * response into a Result. Both methods follow the same path. They call the API with the role held
 * in viewAs. Any thrown exception other than cancellation becomes a NetworkError. A successful
 * response whose body result is a SkillPracticeQuiz becomes a Success. Any other response becomes
 * an ApiError built from the parsed error body. Failed responses are then logged by status code:
 * ignorable 4xx codes other than 401 as warnings, remaining 4xx codes other than 401 as errors,
 * and everything else not at all.
 */
package com.quavavex.data.skillpracticequiz.skillpracticequiz

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.skillpracticequiz.CreateSkillPracticeQuizBody
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuizApi
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.quavavex.user.AuthRoleProvider

import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class SkillPracticeQuizRemoteDataSourceImpl @Inject constructor(
    private val errorResponseHandler: ErrorResponseHandler,
    private val api: SkillPracticeQuizApi,
    authRoleProvider: AuthRoleProvider,
) : SkillPracticeQuizRemoteDataSource() {

    /**
     * Read once at construction, so a role change after this instance exists is not seen by its
     * requests.
     */
    private val viewAs = authRoleProvider.provide()

    override suspend fun create(
        studentId: String,
        supportedAnswerTypes: List<AnswerType>,
        supportedGroupCategories: List<SkillQuestionGroup.Category>,
        skillSourceInfos: List<SkillSourceInfo>,
        numQuestionGroups: Int?
    ): Result<SkillPracticeQuiz> {
        val response =
            try {
                api.create(
                    viewAs,
                    CreateSkillPracticeQuizBody(
                        studentId,
                        supportedAnswerTypes,
                        supportedGroupCategories,
                        skillSourceInfos,
                        numQuestionGroups
                    )
                )
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation still propagates; swallowing it would turn a
                // cancelled call into a NetworkError and let the caller keep running.
                if (e is CancellationException) throw e
                Timber.w(e)
                // The caught exception is only logged; the returned NetworkError carries a fresh
                // IOException, not the original cause.
                return Result.NetworkError(IOException())
            }

        return if (response.isSuccessful) {
            val resource = response.body()?.result
            // Throws IllegalStateException when the body is null or its result has another type,
            // so a successful but empty response ends in a crash rather than an error Result.
            check(resource is SkillPracticeQuiz) { "Incorrect data type from server is unexpected" }

            Result.Success(resource)
        } else {
            val error = Result.ApiError<SkillPracticeQuiz>(
                code = response.code(),
                error = errorResponseHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorResponse = error.error
            val errorType = errorResponse?.type
            val requestMethod = request.method
            val url = request.url.toString()
            // The two range checks below cover the same codes. For example, 404 and 422 pass both
            // checks, while 401 and 500 pass neither.
            val code = error.code
            // Known client errors are only logged as warnings
            if (code != null && code in 400 until 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, requestMethod, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $requestMethod $url")
                // Returning early keeps ignorable responses out of the error log below.
                return error
            }
            // For a non-ignorable 422 with a parsed body, the log line reads "API Error: 422
            // status: …". It then adds detail, data and type only when they are non-null, and ends
            // with the url.
            if (code != null && code in 400..499 && code != 401) {
                val builder = StringBuilder()
                builder.append("API Error: $code")
                if (errorResponse != null) {
                    builder.append(" status: ${errorResponse.status}")
                    errorResponse.detail?.let { builder.append(" detail: $it") }
                    errorResponse.data?.let { builder.append(" data: $it") }
                    errorResponse.type?.let { builder.append(" type: $it") }
                }
                builder.append(" url: $url")
                Timber.e(builder.toString())
            }
            // Codes 401, 5xx and anything outside 4xx reach here without being logged.
            error
        }
    }

    /**
     * Sends only the quiz id and viewAs. The response handling repeats create, so a change to one
     * copy must be made in the other to keep them alike.
     */
    override suspend fun complete(id: String): Result<SkillPracticeQuiz> {
        val response =
            try {
                api.complete(id, viewAs)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.w(e)
                return Result.NetworkError(IOException())
            }

        return if (response.isSuccessful) {
            val resource = response.body()?.result
            // Same body check as create, so an empty successful completion response also throws.
            check(resource is SkillPracticeQuiz) { "Incorrect data type from server is unexpected" }

            Result.Success(resource)
        } else {
            val error = Result.ApiError<SkillPracticeQuiz>(
                code = response.code(),
                error = errorResponseHandler.parse(response.errorBody())
            )
            val request = response.raw().request
            val errorResponse = error.error
            val errorType = errorResponse?.type
            val requestMethod = request.method
            val url = request.url.toString()
            val code = error.code
            // Known client errors are only logged as warnings
            if (code != null && code in 400 until 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, requestMethod, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $requestMethod $url")
                // As in create, an ignorable code is returned here without the error log.
                return error
            }
            if (code != null && code in 400..499 && code != 401) {
                val builder = StringBuilder()
                builder.append("API Error: $code")
                if (errorResponse != null) {
                    builder.append(" status: ${errorResponse.status}")
                    errorResponse.detail?.let { builder.append(" detail: $it") }
                    errorResponse.data?.let { builder.append(" data: $it") }
                    errorResponse.type?.let { builder.append(" type: $it") }
                }
                builder.append(" url: $url")
                Timber.e(builder.toString())
            }
            // Returned to the caller whether or not it was logged.
            error
        }
    }
}
