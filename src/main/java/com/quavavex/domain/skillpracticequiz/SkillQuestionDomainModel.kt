package com.quavavex.domain.skillpracticequiz

import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup

/**
 * One question group of a quiz with its questions, in the group's order.
 */
data class SkillQuestionDomainModel(
    val skillQuestionGroup: SkillQuestionGroup,
    val skillQuestions: List<SkillQuestion>,
)
