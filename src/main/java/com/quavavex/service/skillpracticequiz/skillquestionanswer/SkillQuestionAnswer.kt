/*
 * Model of a graded answer as returned by createAndGrade. gradingInfo may be null, and
 * GradeClassification maps the wire strings correct and incorrect.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A graded answer.
 */
@JsonClass(generateAdapter = true)
data class SkillQuestionAnswer(
    val id: String,
    val gradeClassification: GradeClassification,
    val studentAnswer: StudentAnswer,
    val gradingInfo: GradingInfo?,
) {
    enum class GradeClassification {
        @Json(name = "correct") CORRECT,
        @Json(name = "incorrect") INCORRECT,
    }
}
