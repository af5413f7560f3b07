package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonClass

/**
 * Sent at the end of a lesson: what the student achieved and whether to offer an upgrade.
 */
@JsonClass(generateAdapter = true)
class ChatResponseCallToAction(
    val shouldSuggestUpsell: Boolean,
    val title: String?,
    val subHeader: String?,
    val achievementItems: List<String>,
) : ChatResponse
