package com.quavavex.lessonv2.schedule.privatelessonrequest

import java.time.Duration
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * A weekly lesson: it starts at availabilityStart and repeats every week until availabilityEnd,
 * which the student picks; the length is chosen as for a single lesson.
 */
data class RepeatLessonRequestUiState(
    val availabilityStart: Instant,
    val availabilityEnd: Instant,
    val selectedDuration: Duration,
    val durationOptions: ImmutableList<Pair<String, Duration>>,
    val onDurationSelected: (Duration) -> Unit,
    val onAvailabilityEndSelected: (Instant) -> Unit,
)
