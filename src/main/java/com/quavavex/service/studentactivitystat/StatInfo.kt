package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonClass

/**
 * How a statistic is presented: its title, subtitle, what to do about it and what it means.
 */
@JsonClass(generateAdapter = true)
data class StatInfo(
    val title: String,
    val subtitle: String,
    val instruction: String?,
    val explanation: List<Explanation>,
)

@JsonClass(generateAdapter = true)
data class Explanation(
    val header: String,
    val body: String,
)
