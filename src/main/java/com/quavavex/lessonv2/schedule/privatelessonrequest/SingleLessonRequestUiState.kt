package com.quavavex.lessonv2.schedule.privatelessonrequest

import java.time.Duration
import kotlinx.collections.immutable.ImmutableList

/** A one-time lesson: its length, chosen among the lengths that fit the tutor's free time. */
data class SingleLessonRequestUiState(
    val selectedDuration: Duration,
    val durationOptions: ImmutableList<Pair<String, Duration>>,
    val onDurationSelected: (Duration) -> Unit,
)
