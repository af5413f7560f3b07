package com.quavavex.classroom.classroom

import java.time.Duration

/**
 * The lesson's clock: the time left when it counts down to the lesson's end, else the time the
 * lesson has run.
 */
data class ClassroomTimerUpdate(
    val duration: Duration,
    val isCountDown: Boolean,
) {
    /** Only a countdown is shown beside the chat. */
    val shouldShowTimer: Boolean get() = isCountDown

    val timeLeft: Duration? get() = duration.takeIf { isCountDown }
}
