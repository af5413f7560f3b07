package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonClass

/**
 * One statistic over a span, as a single value.
 */
@JsonClass(generateAdapter = true)
data class StudentActivityStatSummary(
    val statInfo: StatInfo,
    val spanInfo: SpanInfo,
    val statValue: SummaryStatValue,
)

@JsonClass(generateAdapter = true)
data class SummaryStatValue(
    val value: Int,
    val valueText: String,
)
