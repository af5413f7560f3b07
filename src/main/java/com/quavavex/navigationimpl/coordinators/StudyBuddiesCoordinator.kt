/*
 * Routes the study buddies screens. start opens the list, a group-lesson invitation is entered
 * with a student id, and it is left through its own exit call, all forwarded to
 * StudyBuddiesNavigator.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.StudyBuddiesNavigator

class StudyBuddiesCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: StudyBuddiesNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.navigateToStudyBuddies()
    }

    fun inviteToGroupLesson(studentId: String) {
        navigator.navigateToGroupLessonInvitation(studentId)
    }

    fun exitGroupLessonInvitation() {
        navigator.exitGroupLessonInvitationFlow()
    }
}
