/*
 * Holds the display data for one quiz card. When omitted, instructions and answerState default to
 * null and showConfetti defaults to false.
 */
package com.quavavex.subfeature.skillpracticequiz

import kotlinx.collections.immutable.ImmutableList

data class SkillPracticeQuestionUiState(
    val question: String,
    val instructions: String? = null,
    val answerOptions: ImmutableList<SkillPracticeAnswerOptionUiState>,
    val questionCount: String,
    val questionType: QuestionType,
    val answerState: AnswerState? = null,
    val showConfetti: Boolean = false
)
