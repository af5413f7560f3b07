/*
 * One drawn segment from (x0, y0) to (x1, y1) in a hex color, plus an optional creation date and
 * user id.
 */
package com.quavavex.common.model

import java.util.Date

data class Stroke(
    val x0: Double?,
    val y0: Double?,
    val x1: Double?,
    val y1: Double?,
    val color: String,
    val created: Date? = null,
    val userId: String? = null
) {
    companion object {
        val COLOR_TUTOR = "#ff0033"
        val COLOR_STUDENT = "#94D6DA"
    }
}
