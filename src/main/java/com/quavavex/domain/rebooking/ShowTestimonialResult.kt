package com.quavavex.domain.rebooking

/**
 * Whether to ask the student for a testimonial of the tutor, and the review the testimonial
 * builds on.
 */
data class ShowTestimonialResult(
    val shouldShow: Boolean,
    val tutorReviewId: String?,
)
