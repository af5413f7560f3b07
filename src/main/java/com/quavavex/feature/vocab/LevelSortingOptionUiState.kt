/*
 * Holds one level sorting option's label, question, key and whether it is selected.
 */
package com.quavavex.feature.vocab

internal data class LevelSortingOptionUiState(
    val isSelected: Boolean,
    val label: String,
    val question: String,
    val key: String,
)
