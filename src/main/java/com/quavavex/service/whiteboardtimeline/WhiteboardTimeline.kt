package com.quavavex.service.whiteboardtimeline

import com.squareup.moshi.JsonClass

/**
 * The strokes drawn on a lesson's whiteboard, in drawing order.
 */
@JsonClass(generateAdapter = true)
data class WhiteboardTimeline(
    val id: String,
    val strokes: List<Stroke>?,
)
