/*
 * Forwards answer submission to the remote source without caching or retries, so the graded answer
 * or the error comes back exactly as the source returns it. The four ids are all Strings passed by
 * position, so a swapped pair would still compile.
 */
package com.quavavex.data.skillpracticequiz.skillquestionanswer

import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.StudentAnswer
import javax.inject.Inject

class SkillQuestionAnswerRepository @Inject constructor(
    private val remoteDataSource: SkillQuestionAnswerRemoteDataSource,
) {
    /**
     * Sends the student's answer; the server grades it and returns the graded answer.
     */
    suspend fun createAndGrade(
        studentId: String,
        skillQuestionId: String,
        skillQuestionGroupId: String,
        skillPracticeQuizId: String,
        studentAnswer: StudentAnswer,
    ): Result<SkillQuestionAnswer> =
        remoteDataSource.createAndGrade(studentId, skillQuestionId, skillQuestionGroupId, skillPracticeQuizId, studentAnswer)
}
