/*
 * Holds one sorting option's label, question, integer key and selected flag.
 */
package com.quavavex.feature.camai.snacks

data class LevelSortingOptionUiState(
    val isSelected: Boolean,
    val label: String,
    val question: String,
    val key: Int,
)
