/*
 * Declares the server calls behind practice quizzes. One creates a quiz for a student from the
 * answer types, group categories and skill sources the client supports, with an optional group
 * count. The other completes a quiz by id.
 */
package com.quavavex.data.skillpracticequiz.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup

abstract class SkillPracticeQuizRemoteDataSource {
    abstract suspend fun create(studentId: String, supportedAnswerTypes: List<AnswerType>, supportedGroupCategories: List<SkillQuestionGroup.Category>, skillSourceInfos: List<SkillSourceInfo>, numQuestionGroups: Int?): Result<SkillPracticeQuiz>
    abstract suspend fun complete(id: String): Result<SkillPracticeQuiz>
}
