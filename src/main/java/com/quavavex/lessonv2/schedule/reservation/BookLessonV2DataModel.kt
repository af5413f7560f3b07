package com.quavavex.lessonv2.schedule.reservation

import com.quavavex.domain.lesson.LessonLevelOption
import java.time.Duration
import java.time.Instant

/** A group lesson as the booking sheet shows it. */
data class BookGroupLessonDataModel(
    val lessonId: String,
    val scheduledStartAt: Instant,
    val scheduledDuration: Duration,
    val tutorId: String?,
    val tutorName: String?,
    val participantAvatarUrls: List<String>,
    val classSize: Int,
    val numOpenSpots: Int,
    val lessonPlanTitle: String?,
    val lessonLevel: LessonLevelOption?,
)

/** A private lesson with a tutor at a start time, and the lengths that can be booked. */
data class BookPrivateLessonDataModel(
    val tutorId: String,
    val tutorName: String,
    val startAt: Instant,
    val durationsInMinutes: List<Int>,
)
