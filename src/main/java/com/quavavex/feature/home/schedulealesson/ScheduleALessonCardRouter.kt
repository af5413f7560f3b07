/*
 * Holds the two lesson-related callbacks as one value.
 */
package com.quavavex.feature.home.schedulealesson

data class ScheduleALessonCardRouter(
  val onReserveGroupLesson: () -> Unit,
  val onShowTutors: () -> Unit,
)
