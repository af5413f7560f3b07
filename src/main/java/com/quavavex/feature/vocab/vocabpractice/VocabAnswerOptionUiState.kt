/*
 * Holds one answer option's text, selected and enabled flags, and click callback.
 */
package com.quavavex.feature.vocab.vocabpractice

data class VocabAnswerOptionUiState(
    val text: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val onClick: () -> Unit
)
