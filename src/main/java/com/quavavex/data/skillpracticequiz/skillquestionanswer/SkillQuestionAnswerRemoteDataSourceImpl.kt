/*
 * Sends a student's answer to the server to be created and graded, and turns the HTTP outcome into
 * a Result. The request carries the role string captured at construction. A thrown exception
 * becomes a NetworkError, a successful response is unwrapped into Success, and any other response
 * becomes an ApiError. Before that ApiError is returned, 4xx codes other than 401 are logged, as a
 * warning when IgnorableErrors matches them and as an error otherwise.
 */
package com.quavavex.data.skillpracticequiz.skillquestionanswer

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.skillquestionanswer.CreateAndGradeSkillQuestionAnswerBody
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerApi
import com.quavavex.service.skillpracticequiz.skillquestionanswer.StudentAnswer
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class SkillQuestionAnswerRemoteDataSourceImpl @Inject constructor(
    private val responseHandler: ErrorResponseHandler,
    private val api: SkillQuestionAnswerApi,
    authRoleProvider: AuthRoleProvider
) : SkillQuestionAnswerRemoteDataSource() {
    /**
     * Read once when the instance is built, so every later call sends this role even if the
     * provider would now return a different one.
     */
    private val viewAs: String = authRoleProvider.provide()

    override suspend fun createAndGrade(
        studentId: String,
        skillQuestionId: String,
        skillQuestionGroupId: String,
        skillPracticeQuizId: String,
        studentAnswer: StudentAnswer
    ): Result<SkillQuestionAnswer> {
        val response = try {
            api.createAndGrade(
                viewAs,
                CreateAndGradeSkillQuestionAnswerBody(
                    studentId,
                    skillQuestionId,
                    skillQuestionGroupId,
                    skillPracticeQuizId,
                    studentAnswer
                )
            )
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation still propagates; without this, a cancelled call
            // would come back as a NetworkError and the caller would carry on.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The original exception only goes to the log; the caller gets a new IOException with
            // no cause attached.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A successful response whose body or result is null throws IllegalStateException
            // rather than returning an error Result.
            return response.body()?.result?.let {
                Result.Success(
                    it
                )
            } ?: error("Incorrect data type from server is unexpected")
        }

        val result =
            Result.ApiError<SkillQuestionAnswer>(response.code(), responseHandler.parse(response.errorBody()))

        val request = response.raw().request
        val responseType = result.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = result.code
        // Client errors other than 401 are logged unless known to be ignorable
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(responseType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${responseType ?: ""} $code $method $url")
            return result
        }
        // Reached only for non-ignorable 4xx other than 401, for example 404 logs "API Error: 404
        // status: … url: …"; 401, 5xx and a null code skip both branches and are returned
        // unlogged.
        if (code != null && code in 400..499 && code != 401) {
            val message = StringBuilder()
            message.append("API Error: ${result.code}")
            result.error?.let { error ->
                message.append(" status: ${error.status}")
                error.detail?.let { message.append(" detail: $it") }
                error.data?.let { message.append(" data: $it") }
                error.type?.let { message.append(" type: $it") }
            }
            message.append(" url: $url")
            Timber.e(message.toString())
        }

        return result
    }
}
