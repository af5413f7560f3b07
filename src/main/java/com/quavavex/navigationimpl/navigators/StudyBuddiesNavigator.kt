/*
 * Opens the study buddies graph and the group lesson invitation flow through the NavController of
 * the assigned MainActivity, and pops the invitation flow again on exit.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.studybuddies.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StudyBuddiesNavigator @Inject constructor() : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun navigateToStudyBuddies() {
        // Navigates by the nested graph's id, so the graph's start destination opens.
        navController?.safeNavigate(
            R.id.graph_study_buddies_flow
        )
    }

    fun navigateToGroupLessonInvitation(studentId: String) {
        // Only studentToInvite carries a caller value here; both bounds are fixed at -1 and the
        // lesson type at null.
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToGroupLessonInvitationFlow(
                minStartAtInMillis = -1,
                maxStartAtInMillis = -1,
                scheduledLessonType = null,
                studentToInvite = studentId
            )
        )
    }

    fun exitGroupLessonInvitationFlow() {
        // The graph id comes from the lesson schedule module's R, and inclusive removes the graph
        // itself too.
        navController?.popBackStack(
            destinationId = com.quavavex.lessonv2.schedule.R.id.graph_group_lesson_invitation_flow,
            inclusive = true
        )
    }

}
