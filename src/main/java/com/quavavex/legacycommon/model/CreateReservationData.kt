package com.quavavex.legacycommon.model

/**
 * Body of a new reservation: startTime in epoch millis, duration in minutes, language the lesson
 * language code.
 */
data class CreateReservationData(
    val studentId: String,
    val tutorId: String,
    val language: String,
    val startTime: Long,
    val duration: Int,
)
