/*
 * Request body for creating a practice quiz: the student, the answer types and group categories
 * the client supports, the skill sources to draw from, and an optional group count that may be
 * null.
 */
package com.quavavex.service.skillpracticequiz.skillpracticequiz

import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSkillPracticeQuizBody(
    val studentId: String,
    val supportedAnswerTypes: List<AnswerType>,
    val supportedGroupCategories: List<SkillQuestionGroup.Category>,
    val skillSourceInfos: List<SkillSourceInfo>,
    val numQuestionGroups: Int?,
)
