/*
 * Bundles the navigation callbacks the lesson history screen calls; a lesson click passes its
 * scheduled lesson id.
 */
package com.quavavex.subfeature.lessonhistory

data class LessonV2HistoryRouter(
    val onLessonHistoryClicked: (scheduledLessonId: String) -> Unit,
    val onArchivedLessonHistoryClicked: () -> Unit,
    val goToOnboardingPaidTrial: () -> Unit,
    val onScheduleGroupLesson: () -> Unit,
    val onScheduleLesson: () -> Unit,
)
