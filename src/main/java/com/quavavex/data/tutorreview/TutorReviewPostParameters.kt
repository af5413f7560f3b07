package com.quavavex.data.tutorreview

/**
 * A new rating of a tutor after a lesson: the lesson's chat and participation, the stars given and
 * the feedback options picked.
 */
data class TutorReviewPostParameters(
    val chatId: String,
    val lessonParticipantId: String,
    val rating: Int,
    val selectedFeedbackOptionIds: List<String>?,
)
