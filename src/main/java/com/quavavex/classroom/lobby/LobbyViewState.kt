/*
 * Holds the lobby screen's state as one immutable value, with defaults for a disconnected lobby,
 * nothing published and an unknown lesson.
 */
package com.quavavex.classroom.lobby

import com.quavavex.classroom.LessonState
import java.time.Duration
import java.time.Instant

/**
 * Every field has a default, so the no-argument constructor gives the starting state.
 */
data class LobbyViewState(
    val publishAudio: Boolean = false,
    val publishVideo: Boolean = false,
    val lessonState: LessonState = LessonState.UNKNOWN,
    val lessonDuration: Duration? = null,
    val connected: Boolean = false,
    val requestedLessonPlanId: LessonPlanData? = null,
    val isLessonPlanIdEditable: Boolean = false,
    val scheduledStartAt: Instant? = null,
)
