package com.quavavex.common.model

import android.text.format.DateUtils
import kotlin.math.floor
import kotlin.math.roundToLong

val Lesson.timerText: String get() = this.remainingSeconds.let {
    if (it < 60) it.toString()
    else nearestMinute(it)
}

/**
 * Drops leftover seconds: 125 becomes 120, formatted as "02:00".
 */
fun nearestMinute(seconds: Long): String =
    DateUtils.formatElapsedTime(floor(seconds / 60.0).roundToLong() * 60)
