/*
 * Provides time and state checks on LessonV2 that are used to pick a student's current lesson.
 * Each time check reads Instant.now() on its own. isCurrent is true only when both times are set
 * and now lies strictly between them. isCurrentLessonForStudent adds membership and state rules,
 * and currentLessonForStudent returns the first lesson in the list that passes them.
 */
package com.quavavex.service.lessonv2

import java.time.Duration
import java.time.Instant

/**
 * Both comparisons are strict, so this is false at exactly the start instant or the end instant. A
 * missing time also makes it false.
 */
val LessonV2.isCurrent: Boolean
    get() = isAfterStartTime && isBeforeEndTime

val LessonV2.isAfterStartTime: Boolean
    get() = scheduledStartAt?.let { Instant.now().isAfter(it) } ?: false

val LessonV2.isBeforeEndTime: Boolean
    get() = scheduledEndAt?.let { Instant.now().isBefore(it) } ?: false

val LessonV2.isReserved: Boolean
    get() = schedulingType == LessonV2.SchedulingType.RESERVED

val LessonV2.hasScheduledTimes: Boolean
    get() = scheduledStartAt != null && scheduledEndAt != null

/**
 * A PROPOSED lesson counts only if it is RESERVED. CONFIRMED and STARTED lessons count whatever
 * their scheduling type. Any other state never counts.
 */
fun LessonV2.isCurrentLessonForStudent(studentId: String): Boolean {
    return studentIds.contains(studentId) &&
            (
                    (state == LessonV2.State.PROPOSED &&
                            schedulingType == LessonV2.SchedulingType.RESERVED)
                            || state == LessonV2.State.CONFIRMED
                            || state == LessonV2.State.STARTED
                    ) &&
            (startsWithinFiveMinutes || isCurrent)
}

val LessonV2.startsWithinFiveMinutes: Boolean
    get() = this.startsWithin(Duration.ofMinutes(5))

/**
 * Both ends of the range are inclusive. Example: a start 3 minutes from now with a 5-minute limit
 * gives true. A start that has already passed gives a negative duration, so the result is false.
 */
fun LessonV2.startsWithin(timeToCheck: Duration): Boolean {
    val scheduledStartAt = scheduledStartAt ?: return false
    val now = Instant.now()
    val timeUntilStart = Duration.between(now, scheduledStartAt)
    return timeUntilStart in Duration.ZERO..timeToCheck
}

/**
 * In Kotlin's ordering, null is smaller than any value, so lessons without a start time end up at
 * the end of the list.
 */
fun List<LessonV2>.sortedByDescendingScheduledStartAt(): List<LessonV2> {
    return this.sortedByDescending { it.scheduledStartAt }
}

// This logic decides what the "current" lesson for a student is.
// It does not return cancelled lessons.
fun List<LessonV2>.currentLessonForStudent(studentId: String): LessonV2? {
    // Returns null for an empty list or when no lesson matches. When several lessons match, the
    // list order decides which one is returned.
    return this.firstOrNull { it.isCurrentLessonForStudent(studentId) }
}
