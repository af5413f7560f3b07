package com.quavavex.subfeature.lessonhistory

/**
 * Navigation callbacks of a past lesson's details: the tutor's profile and the conversation with
 * the tutor, both by tutor id.
 */
data class LessonV2HistoryDetailsRouter(
    val onTutorClicked: (tutorId: String) -> Unit,
    val goToMessages: (tutorId: String) -> Unit,
)
