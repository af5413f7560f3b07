package com.quavavex.lessonv2.schedule.navigation

/**
 * Navigation of the lesson list: a private start time goes on to the repeat-lesson request with the
 * tutor; in the invitation flow with no lesson to invite to, the student is sent to find one; a
 * booked lesson closes the scheduling flow.
 */
data class ChooseLessonV2Router(
    val goToRepeatStudentLesson: (tutorId: String, startAtInMillis: Long) -> Unit,
    val onFindALessonClicked: () -> Unit,
    val onLessonScheduled: () -> Unit,
)
