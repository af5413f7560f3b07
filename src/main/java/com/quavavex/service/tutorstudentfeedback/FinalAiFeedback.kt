package com.quavavex.service.tutorstudentfeedback

import com.squareup.moshi.JsonClass

/**
 * The lesson feedback written with AI from the tutor's notes.
 */
@JsonClass(generateAdapter = true)
data class FinalAiFeedback(
    val whatYouDidWell: String,
    val whatWeCanWorkOn: String,
    val ideasForPractice: String,
)
