/*
 * Pairs a display label with a lesson duration in minutes.
 */
package com.quavavex.lessonv2.schedule

data class DurationOption(
    val label: String,
    val durationInMinutes: Int
)
