/*
 * Handles navigation for scheduling lessons through the NavController of the MainActivity held in
 * activity. Every method goes through activity with null-safe calls, so nothing happens until
 * activity is assigned. Screens open in three ways: by graph id with a bundled argument set
 * (start), by actions owned by the scheduling fragment, and by global app-level actions.
 * goToGroupsSchedulingTab switches the bottom tab instead. exitFlow unwinds either the scheduling
 * graph or the standalone request dialog graph, whichever is on the back stack.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.lessonv2.schedule.R
import com.quavavex.lessonv2.schedule.ScheduleLessonV2FragmentArgs
import com.quavavex.lessonv2.schedule.ScheduleLessonV2FragmentDirections
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.navigation.NavTabType
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleLessonV2Navigator @Inject constructor() : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start(
        lessonType: ScheduledLessonType = ScheduledLessonType.Group,
        initialDayEpoch: Long = -1L
    ) {
        // The generated args are turned into a Bundle because the flow is opened by graph id, not
        // by a directions object. A call with no arguments still puts Group and -1L into that
        // bundle.
        val args = ScheduleLessonV2FragmentArgs(lessonType, initialDayEpoch).toBundle()
        navController?.safeNavigate(R.id.schedule_lessonv2_flow, args)
    }

    fun goToGroupsSchedulingTab() {
        activity?.getBottomNavManager()?.selectTab(NavTabType.GroupsScheduling)
    }

    fun goToChooseLessonV2(
        minStartAtInMillis: Long,
        maxStartAtInMillis: Long,
        scheduledLessonType: ScheduledLessonType
    ) {
        // This action is defined on the scheduling fragment, so it is looked up from the current
        // destination and its parent graphs. startChooseLessonV2Flow takes the same bounds through
        // a global action instead.
        navController?.safeNavigate(
            ScheduleLessonV2FragmentDirections.actionToChooseLessonV2(
                minStartAtInMillis = minStartAtInMillis,
                maxStartAtInMillis = maxStartAtInMillis,
                scheduledLessonType = scheduledLessonType
            )
        )
    }

    fun goToRepeatStudentLessonDialog(
        tutorId: String,
        startAtInMillis: Long,
        endAtInMillis: Long,
        entryPoint: String?
    ) {
        navController?.safeNavigate(
            directions = AppFlowDirections.actionGlobalToRepeatStudentLessonDialog(
                tutorId = tutorId,
                startAtInMillis = startAtInMillis,
                entryPoint = entryPoint,
                endAtInMillis = endAtInMillis
            )
        )
    }

    fun goToPendingRepeatLessonDialog(
        repeatingLessonSequenceId: String,
        tutorId: String,
        navOptions: NavOptions? = null
    ) {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToPendingRepeatLessonDetails(
                tutorId, repeatingLessonSequenceId
            ),
            navOptions
        )
    }

    fun showAgeConfirmationDialog() {
        navController?.safeNavigate(
            ScheduleLessonV2FragmentDirections.actionToAgeConfirmationDialog()
        )
    }

    fun showAgeIneligibleDialog() {
        navController?.safeNavigate(
            ScheduleLessonV2FragmentDirections.actionToAgeIneligibleDialog()
        )
    }

    fun startChooseLessonV2Flow(
        minStartAtInMillis: Long,
        maxStartAtInMillis: Long,
        scheduledLessonType: ScheduledLessonType,
        studentToInvite: String? = null
    ) {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToGroupLessonInvitationFlow(
                minStartAtInMillis = minStartAtInMillis,
                maxStartAtInMillis = maxStartAtInMillis,
                scheduledLessonType = scheduledLessonType,
                studentToInvite = studentToInvite
            )
        )
    }

    /**
     * inclusive = true also removes the flow graph itself, not just the screens above it. A tutor's
     * profile opens the request sheet without the flow: then the sheet alone closes.
     */
    fun exitFlow() {
        // popBackStack returns false when the given graph is not on the back stack, so the second
        // pop runs only when the scheduling flow was absent.
        navController?.run { popBackStack(R.id.schedule_lessonv2_flow, true) || popBackStack(R.id.private_lesson_request_dialog_flow, true) }
    }

}
