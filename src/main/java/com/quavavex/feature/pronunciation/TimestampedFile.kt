package com.quavavex.feature.pronunciation

import java.io.File

/**
 * A finished recording and the time it was taken.
 */
data class TimestampedFile(
    val file: File,
    val originalAudioStartTimestampInMillis: Long,
)
