package com.quavavex.service.userfeedbackoption

import com.squareup.moshi.JsonClass

/**
 * A choice offered when a user sends feedback about the app, in the requested language.
 */
@JsonClass(generateAdapter = true)
data class UserFeedbackOption(
    val id: String,
    val text: String,
)
