/*
 * Immutable data holder for one tutor review: an integer rating, optional texts and languages,
 * selected and unselected feedback option ids, and string ids of related records.
 */
package com.quavavex.legacycommon.model

@Deprecated(message = "Use [com.quavavex.service.tutorreview.TutorReview] instead")
data class TutorReview(
  val tutorRating: Int,
  val reviewText: String?,
  val studentReportText: String?,
  val selectedTutorFeedbackOptionIds: List<String>,
  val unselectedTutorFeedbackOptionIds: List<String>,
  val studentLanguage: String?,
  val language: String?,
  val id: String,
  val chatId: String,
  val lessonV2Id: String,
  val student: String,
  val tutor: String,
)
