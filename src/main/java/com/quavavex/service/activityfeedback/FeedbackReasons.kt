/*
 * The chosen reason options and free-text details; either may be absent.
 */
package com.quavavex.service.activityfeedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackReasons(
    val options: List<String>?,
    val additionalDetails: String?,
)
