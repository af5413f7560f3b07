package com.quavavex.lessonv2.schedule.navigation

import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType

/**
 * The schedule screen's navigation callbacks, as lambdas given by the navigation module.
 */
data class ScheduleLessonV2Router(
    val onTimeslotClicked: (minStartAtInMillis: Long, maxStartAtInMillis: Long, lessonType: ScheduledLessonType) -> Unit,
    val goToRepeatStudentLesson: (tutorId: String, startAtInMillis: Long, endAtInMillis: Long) -> Unit,
    val onShowAgeVerification: () -> Unit,
    val onShowAgeIneligibility: () -> Unit,
    val onLessonV2Scheduled: () -> Unit,
)
