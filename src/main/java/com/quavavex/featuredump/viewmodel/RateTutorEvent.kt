/*
 * The rating screen's inputs to RateTutorViewModel.onEvent: a new star count, one option toggled,
 * submit, or exit.
 */
package com.quavavex.featuredump.viewmodel

sealed class RateTutorEvent {
    data class RatingChanged(val rating: Int) : RateTutorEvent()
    data class FeedbackOptionClicked(val optionId: String, val selected: Boolean) : RateTutorEvent()
    object SubmitClicked : RateTutorEvent()
    object ExitClicked : RateTutorEvent()
}
