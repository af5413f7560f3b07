package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonClass

/**
 * The period a statistic covers (name, e.g. a month) and where the previous and next periods start;
 * a null start means there is none.
 */
@JsonClass(generateAdapter = true)
data class SpanInfo(
    val name: String?,
    val currentStart: Int?,
    val nextStart: Int?,
)
