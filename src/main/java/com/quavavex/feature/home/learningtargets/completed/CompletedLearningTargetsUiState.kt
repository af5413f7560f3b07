package com.quavavex.feature.home.learningtargets.completed

/**
 * The learning targets that the student has completed, newest first, and how many there are.
 */
data class CompletedLearningTargetsUiState(
    val isLoading: Boolean = false,
    val targets: List<CompletedTargetItem> = emptyList(),
    val completedCount: Int = 0,
)
