/*
 * Holds a chosen tutor, the lesson's start instant and its length in minutes.
 */
package com.quavavex.domain.lesson

import java.time.Instant

data class SingleLessonBookingData(
    val tutorId: String,
    val durationMinutes: Int,
    val startTime: Instant,
)
