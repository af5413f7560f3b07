package com.quavavex.service.progress

import com.squareup.moshi.JsonClass

/**
 * The student's totals shown on the progress screen, each with its display title.
 */
@JsonClass(generateAdapter = true)
data class Progress(
    val lessonsCompleted: Stat?,
    val minutesUsed: Stat?,
) {
    @JsonClass(generateAdapter = true)
    data class Stat(
        val title: String,
        val count: Int,
    )
}
