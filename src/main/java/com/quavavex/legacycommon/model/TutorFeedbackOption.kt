package com.quavavex.legacycommon.model

/**
 * A quality a student can praise or report a tutor for; ratings are the star ratings it is offered
 * with.
 */
data class TutorFeedbackOption(
    val id: String,
    val name: String,
    val visible: Boolean,
    val ratings: List<Int>,
    val iconUrl: String?,
)
