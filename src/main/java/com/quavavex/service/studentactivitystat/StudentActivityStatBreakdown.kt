package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonClass

/**
 * One statistic over a span, as its total and one bucket per part of the span (for a chart).
 */
@JsonClass(generateAdapter = true)
data class StudentActivityStatBreakdown(
    val statInfo: StatInfo,
    val spanInfo: SpanInfo,
    val statValue: BreakdownStatValue,
)

@JsonClass(generateAdapter = true)
data class BreakdownStatValue(
    val value: Int,
    val breakdown: List<Bucket>,
) {
    @JsonClass(generateAdapter = true)
    data class Bucket(
        val name: String,
        val value: Float,
    )
}
