package com.quavavex.legacycommon.model

import android.text.format.DateUtils
import kotlin.math.floor
import kotlin.math.roundToLong

/**
 * A lesson of the older classroom. chatMinutes are the minutes already spent in its chats,
 * remainingSeconds what is left of it; lessonPartIds grow as the lesson moves through its plan.
 */
data class Lesson(
    val id: String,
    val tutorIds: List<String>?,
    val reservationId: String?,
    val lessonPlanId: String?,
    val lessonPlanIds: List<String>?,
    val lessonPartIds: List<String>?,
    val currentChatId: String?,
    val minutes: Int?,
    val chatMinutes: Int?,
    val remainingSeconds: Long,
    val endReason: String?,
    val showStars: Boolean?,
    val lessonStarIds: List<String>?,
) {
    /**
     * The error types the server answers a refused lesson creation with.
     */
    enum class CreateExceptionType {
        INSUFFICIENT_MINUTES,
        ZERO_MINUTE_LESSON,
        EMAIL_VERIFICATION_REQUIRED,
    }

    companion object {
        val collection = "lessons"
    }
}

val Lesson.timerText: String get() = this.remainingSeconds.let {
    if (it < 60) it.toString()
    else nearestMinute(it)
}

/**
 * Drops leftover seconds: 125 becomes 120, formatted as "02:00".
 */
fun nearestMinute(seconds: Long): String =
    DateUtils.formatElapsedTime(floor(seconds / 60.0).roundToLong() * 60)
