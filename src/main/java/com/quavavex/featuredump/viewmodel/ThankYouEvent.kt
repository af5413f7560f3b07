/*
 * Closed set of thank-you screen actions; ThankYouViewModel's exhaustive when turns each into a
 * review-flag change, a favorite update or a router callback.
 */
package com.quavavex.featuredump.viewmodel

sealed class ThankYouEvent {
    data class ReviewStatusUpdated(val reviewLeft: Boolean) : ThankYouEvent()
    data class FavoriteClicked(val isFavorite: Boolean, val tutorId: String) :
        ThankYouEvent()

    object LeaveReviewClicked : ThankYouEvent()
    data class ScheduleLessonClicked(val tutorId: String) : ThankYouEvent()
    object DoneClicked : ThankYouEvent()
}
