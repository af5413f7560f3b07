package com.quavavex.feature.levelsorting

/**
 * One level the student can sort themself into: its name, its description, and its level.
 */
data class LevelSortingOptionUiState(
    val selected: Boolean,
    val label: String,
    val question: String,
    val value: String,
)
