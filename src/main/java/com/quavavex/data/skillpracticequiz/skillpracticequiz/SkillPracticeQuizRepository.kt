/*
 * Gives the app a repository entry point for practice quizzes. Each call is forwarded once to the
 * remote source, and its Result is returned as is.
 */
package com.quavavex.data.skillpracticequiz.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import javax.inject.Inject

/**
 * Quizzes are created and completed on the server; nothing is cached here.
 */
class SkillPracticeQuizRepository @Inject constructor(
    private val remoteDataSource: SkillPracticeQuizRemoteDataSource,
) {
    /**
     * All five arguments pass through in the same order. A null numQuestionGroups is forwarded as
     * null and is not defaulted here.
     */
    suspend fun create(
        studentId: String,
        supportedAnswerTypes: List<AnswerType>,
        supportedGroupCategories: List<SkillQuestionGroup.Category>,
        skillSourceInfos: List<SkillSourceInfo>,
        numQuestionGroups: Int?,
    ): Result<SkillPracticeQuiz> =
        remoteDataSource.create(studentId, supportedAnswerTypes, supportedGroupCategories, skillSourceInfos, numQuestionGroups)

    /**
     * Errors come back inside the Result unchanged; nothing is retried.
     */
    suspend fun complete(id: String): Result<SkillPracticeQuiz> = remoteDataSource.complete(id)
}
