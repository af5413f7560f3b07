package com.quavavex.feature.pronunciation

import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType

/** The current question of a quiz, with what an answer to it is submitted under. */
data class SubmitAnswerMetadata(
    val currentQuestion: SkillQuestionDomainModel?,
    val quizId: String,
    val skillType: SkillType?,
    val sourceType: SkillSourceInfo.SourceType?,
    val isLastQuestion: Boolean,
)
