/*
 * Represents a tutor lesson as an id, tutor details and a start and end instant, with two data
 * class variants that carry identical fields. The time helpers compare against Instant.now() on
 * each call, so their answers change as time passes.
 */
package com.quavavex.feature.home

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

interface LessonListable {
    val id: String
    val avatarUrl: String?
    val tutorName: String
    val tutorId: String
    val startTime: Instant
    val endTime: Instant

    data class Reservation(
        override val id: String,
        override val avatarUrl: String?,
        override val tutorName: String,
        override val tutorId: String,
        override val startTime: Instant,
        override val endTime: Instant
    ) : LessonListable

    data class LessonV2(
        override val id: String,
        override val avatarUrl: String?,
        override val tutorName: String,
        override val tutorId: String,
        override val startTime: Instant,
        override val endTime: Instant
    ) : LessonListable

    /**
     * The length in whole minutes, truncated. For example, 10:00 to 10:45 gives 45, and an end
     * before the start gives a negative value.
     */
    val duration: Long
        get() = Duration.between(startTime, endTime).toMinutes()

    fun isPastStartTime() = (Instant.now() >= startTime)

    fun isBeforeEndTime() = (Instant.now() <= endTime)

    /**
     * Both bounds are inclusive, so an instant equal to the start or the end counts as ongoing.
     */
    fun isOngoing() = (isPastStartTime() && isBeforeEndTime())

    /**
     * This is true only when the start falls within the next minutesFromNow minutes and has not
     * been reached yet. For example, a start 10 minutes away with minutesFromNow 15 gives true,
     * while a start already past gives false.
     */
    fun startsSoon(
        minutesFromNow: Long
    ) = (Instant.now().plus(minutesFromNow, ChronoUnit.MINUTES) >= startTime)
            && !isPastStartTime()
}
