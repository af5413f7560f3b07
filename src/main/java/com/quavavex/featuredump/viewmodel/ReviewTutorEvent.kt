package com.quavavex.featuredump.viewmodel

sealed class ReviewTutorEvent {
    data class SubmitReviewClicked(val tutorId: String, val reviewText: String) : ReviewTutorEvent()
    object SkipClicked : ReviewTutorEvent()
    object ExitClicked : ReviewTutorEvent()

    /**
     * The screen reports the tutor review [tutorReviewId] instead of writing a testimonial.
     */
    data class ReportMode(val tutorReviewId: String) : ReviewTutorEvent()
    data class SubmitReportClicked(val reportText: String) : ReviewTutorEvent()
}
