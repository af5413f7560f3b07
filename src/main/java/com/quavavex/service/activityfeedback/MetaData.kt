package com.quavavex.service.activityfeedback

import com.squareup.moshi.JsonClass

/**
 * Names the module (and its collection) that the feedback is about.
 */
@JsonClass(generateAdapter = true)
data class MetaData(
    val moduleId: String,
    val moduleCollection: String,
)
