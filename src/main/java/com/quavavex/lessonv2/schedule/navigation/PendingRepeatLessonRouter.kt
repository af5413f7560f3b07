package com.quavavex.lessonv2.schedule.navigation

/**
 * Navigation of the pending repeat-lesson details sheet: back to the screen that opened it.
 */
data class PendingRepeatLessonRouter(
    val goToPreviousScreen: () -> Unit,
)
