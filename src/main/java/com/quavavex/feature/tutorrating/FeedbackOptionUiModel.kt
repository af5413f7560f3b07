package com.quavavex.feature.tutorrating

/**
 * One option the student can pick on the rating screen; [isSelected] draws it picked.
 */
data class FeedbackOptionUiModel(
    val id: String,
    val text: String,
    val isSelected: Boolean = false,
)
