package com.quavavex.feature.progress

/**
 * Where the progress tab leads: the details of a statistic, a past lesson, all past lessons.
 */
data class ProgressRouter(
    val goToStatDetails: (StatDetailsType) -> Unit,
    val onLessonClicked: (lessonId: String) -> Unit,
    val onSeeAllLessonsClicked: () -> Unit,
)
