package com.quavavex.feature.tutorrating

/**
 * A feedback option offered in the report sheet, with its place in the server's list.
 */
data class TutorReviewSelectedFeedbackOption(
    val id: String,
    val name: String,
    val optionIndex: Int,
)
