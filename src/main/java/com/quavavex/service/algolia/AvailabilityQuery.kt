/*
 * Wraps an optional list of TimeRange values, null unless given.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityQuery(
    val timeRanges: List<TimeRange>? = null
)
