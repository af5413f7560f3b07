/*
 * These are the actions from the post-chat thank-you screen, handled by ThankYouViewModel.onEvent;
 * two carry data and three are plain signals.
 */
package com.quavavex.quavavex.viewmodel

sealed class ThankYouEvent {
  data class ReviewStatusUpdated(val reviewLeft: Boolean) : ThankYouEvent()
  data class FavoriteClicked(val isFavorite: Boolean, val tutorId: String) : ThankYouEvent()
  object LeaveReviewClicked : ThankYouEvent()
  object ScheduleLessonClicked : ThankYouEvent()
  object DoneClicked : ThankYouEvent()
}
