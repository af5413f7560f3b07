package com.quavavex.subfeature.studybuddies

/**
 * Navigation callbacks of the study buddies card: the feature's help page (in the web view), the
 * study buddies screen, and a group lesson invitation for one student.
 */
data class StudyBuddiesCardContentRouter(
    val onShowFeatureExplanation: (title: String?, url: String) -> Unit,
    val onShowAllStudyBuddies: () -> Unit,
    val onInviteStudentToGroupLesson: (studentId: String) -> Unit,
)
