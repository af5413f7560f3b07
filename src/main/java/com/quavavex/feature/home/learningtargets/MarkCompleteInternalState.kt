package com.quavavex.feature.home.learningtargets

/**
 * Internal state for tracking which target is being marked as complete.
 */
internal data class MarkCompleteInternalState(
    val targetId: String,
    val targetTitle: String,
    val targetIndex: Int,
    val isLoading: Boolean = false,
)
