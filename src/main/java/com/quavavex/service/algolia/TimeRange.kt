/*
 * Holds a required start and end time as Long values.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeRange(
    val endTime: Long,
    val startTime: Long
)
