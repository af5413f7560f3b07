/*
 * Describes one answer option: its text, selected and enabled flags, and a click callback.
 */
package com.quavavex.subfeature.skillpracticequiz

data class SkillPracticeAnswerOptionUiState(
    val text: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val onClick: () -> Unit
)
