/*
 * Declares the single call that submits a student's answer to one question, within its group and
 * quiz, and gets back the answer record.
 */
package com.quavavex.data.skillpracticequiz.skillquestionanswer

import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.StudentAnswer

abstract class SkillQuestionAnswerRemoteDataSource {
    abstract suspend fun createAndGrade(studentId: String, skillQuestionId: String, skillQuestionGroupId: String, skillPracticeQuizId: String, studentAnswer: StudentAnswer): Result<SkillQuestionAnswer>
}
