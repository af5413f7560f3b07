package com.quavavex.feature.studybuddies

/**
 * Where the study buddies screen leads, supplied by the host.
 */
data class StudyBuddiesRouter(
    val onFindALessonClicked: () -> Unit,
    val onInviteToGroupLesson: (studentId: String) -> Unit,
)
