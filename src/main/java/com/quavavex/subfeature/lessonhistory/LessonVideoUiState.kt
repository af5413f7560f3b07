/*
 * Immutable state for a lesson video view: optional media, text and seek time, plus playback
 * callbacks.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.videoplayback.QuavavexMediaSource
import java.time.Duration

/**
 * Only videoMediaSource has no default, so callers must pass it, even as null; every callback
 * defaults to a no-op.
 */
data class LessonVideoUiState(
    val videoMediaSource: QuavavexMediaSource?,
    val explanationText: String? = null,
    val impressionTag: LoggingTag? = null,
    val timeToSeekTo: Duration? = null,
    val onPositionChanged: (positionMillis: Long) -> Unit = {},
    val onIsPlayingChanged: (isPlaying: Boolean) -> Unit = {},
    val onSeekDone: () -> Unit = {},
)
