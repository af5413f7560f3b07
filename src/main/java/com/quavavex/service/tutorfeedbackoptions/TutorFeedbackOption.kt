package com.quavavex.service.tutorfeedbackoptions

import com.squareup.moshi.JsonClass

/**
 * A quality a student can praise or report a tutor for; ratings are the star ratings it is
 * offered with.
 */
@JsonClass(generateAdapter = true)
data class TutorFeedbackOption(
    val id: String,
    val name: String,
    val visible: Boolean,
    val ratings: List<Int>,
    val iconUrl: String?,
)
