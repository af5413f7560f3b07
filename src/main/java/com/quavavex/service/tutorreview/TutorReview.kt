package com.quavavex.service.tutorreview

import com.squareup.moshi.JsonClass

/**
 * A student's review of the tutor of a lesson: the star rating, the feedback options picked and
 * the follow-up ratings.
 */
@JsonClass(generateAdapter = true)
data class TutorReview(
    val id: String,
    val chatId: String?,
    val lessonParticipantId: String?,
    val tutorRating: Int,
    val selectedTutorFeedbackOptionIds: List<String>?,
    val goalRating: Int?,
    val correctionRating: Int?,
    val rebookRating: Int?,
)
