package com.quavavex.data.tutorreview

/**
 * The ratings that replace those of an existing review.
 */
data class TutorReviewPutParameters(
    val tutorRating: Int,
    val selectedTutorFeedbackOptionIds: List<String>,
    val goalRating: Int,
    val correctionRating: Int,
    val rebookRating: Int,
)
