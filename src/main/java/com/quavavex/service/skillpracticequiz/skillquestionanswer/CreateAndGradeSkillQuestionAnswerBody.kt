/*
 * Request body for createAndGrade: the student's answer plus the ids of its student, question,
 * question group and quiz.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAndGradeSkillQuestionAnswerBody(
    val studentId: String,
    val questionId: String,
    val questionGroupId: String,
    val practiceQuizId: String,
    val studentAnswer: StudentAnswer,
)
