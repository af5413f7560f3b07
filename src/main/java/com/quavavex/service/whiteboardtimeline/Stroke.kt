/*
 * Holds one whiteboard line segment from (x0, y0) to (x1, y1), with an optional color, user id and
 * creation time, and has a generated Moshi adapter.
 */
package com.quavavex.service.whiteboardtimeline

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class Stroke(
    val x0: Float,
    val y0: Float,
    val x1: Float,
    val y1: Float,
    val color: String? = null,
    val userId: String? = null,
    val created: Instant? = null,
) {
  companion object {
    const val DEFAULT_COLOR_TUTOR = "#ff0033"
    const val DEFAULT_COLOR_STUDENT = "#94D6DA"
  }
}
