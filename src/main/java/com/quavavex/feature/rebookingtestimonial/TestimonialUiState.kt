package com.quavavex.feature.rebookingtestimonial

import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption

/**
 * The testimonial sheet: whose testimonial it asks for, the qualities the student can pick and
 * what sending it does (the picked option ids and the written review).
 */
data class TestimonialUiState(
    val tutorName: String = "",
    val showBottomSheet: Boolean = false,
    val isReview: Boolean = false,
    val feedbackOptions: List<TutorFeedbackOption>? = null,
    val avatarUrl: String? = null,
    val isSubmitted: Boolean = false,
    val onSubmitClick: (selectedOptionIds: List<String>, reviewText: String) -> Unit = { _, _ -> },
)
