package com.quavavex.lessonv2.schedule.privatelessonrequest

import java.time.Instant

/**
 * A weekly request that the tutor's calendar can't hold to its end: startDate is the last lesson
 * time that fits (from the server's conflict answer), up to which the request is sent again.
 */
data class AdjustRepeatLessonRequestUiState(
    val startDate: Instant,
)
