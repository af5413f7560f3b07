package com.quavavex.feature.tutorrating

/**
 * The report sheet: the feedback options offered, the ones picked, whether the written review is
 * asked for and whether the report went out.
 */
data class TutorReportUiState(
    val isLoading: Boolean,
    val showBottomSheet: Boolean,
    val showReview: Boolean,
    val tutorReviewSelectedFeedbackOptions: List<TutorReviewSelectedFeedbackOption>?,
    val isSubmitted: Boolean,
    val onChipClick: (String) -> Unit,
    val selectedFeedbackOptionIds: List<String> = emptyList(),
)
