package com.quavavex.lessonv2.schedule.navigation

/**
 * Navigation of the private lesson request sheet: a lesson booked or a weekly lesson requested
 * closes the scheduling flow; a tutor below the student's tier shows the tier-down modal first.
 */
data class PrivateLessonRequestRouter(
    val onLessonRequested: () -> Unit,
    val showTierDownModal: () -> Unit,
)
