package com.quavavex.feature.home.studybuddies

/**
 * Callbacks for the actions that can be triggered from the Study Buddies homecard.
 */
data class StudyBuddiesHomecardRouter(
    val onShowAllStudyBuddies: () -> Unit,
    val onInviteStudentToGroupLesson: (peerId: String) -> Unit,
    val onShowFeatureExplanation: (title: String, url: String) -> Unit
)
