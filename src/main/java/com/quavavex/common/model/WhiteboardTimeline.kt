/*
 * Pairs a timeline id with its strokes, which may be null.
 */
package com.quavavex.common.model

data class WhiteboardTimeline(
    val id: String,
    val strokes: List<Stroke>?
) {
    companion object {
        const val collection = "whiteboard_timelines"
    }
}
