package com.quavavex.service.freefirstlessonsinfo

import com.squareup.moshi.JsonClass

/**
 * What is left of the student's free first lessons ("ffl"): whether they may take them, how many
 * lessons and days remain, and where to book them.
 */
@JsonClass(generateAdapter = true)
data class FreeFirstLessonsInfo(
    val id: String = "",
    val fflEligibility: Boolean,
    val fflRemainingDays: Int?,
    val fflRemainingLessons: Int?,
    val fflScheduledLessons: Int?,
    val fflMaxLessons: Int?,
    val fflLessonDuration: Int?,
    val fflScheduleURL: String?,
)
