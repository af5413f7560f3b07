package com.quavavex.feature.levelsorting

/**
 * The summary of the level the student sorted themself into: its picture, name and description,
 * and whether it is being saved.
 */
data class LevelSummaryModalUiState(
    val isLoading: Boolean = false,
    val imageUrl: String? = null,
    val imageContentDescription: String? = null,
    val level: String = "",
    val levelDescription: String = "",
    val updatingProficiencyLevel: Boolean = false,
    val errorMessage: String? = null,
)
