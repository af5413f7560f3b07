package com.quavavex.service.userfeedback

import com.squareup.moshi.JsonClass

/**
 * Feedback a user sent about the app: the option picked and an optional message.
 */
@JsonClass(generateAdapter = true)
data class UserFeedback(
    val id: String,
    val userId: String,
    val feedbackOptionId: String,
    val feedbackMessage: String? = null,
)
