/*
 * Bundles a nullable video source with optional explanation text, an optional seek time and a
 * callback defaulting to a no-op.
 */
package com.quavavex.featuredump.lessonhistory

import com.quavavex.videoplayback.QuavavexMediaSource
import java.time.Duration

data class LessonVideoUiState(
    val videoMediaSource: QuavavexMediaSource?,
    val explanationText: String? = null,
    val timeToSeekTo: Duration? = null,
    val onSeekDone: () -> Unit = {},
)
