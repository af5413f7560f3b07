/*
 * Forwards lesson-scheduling navigation requests to a ScheduleLessonV2Navigator and holds no state
 * beyond its two constructor properties. start opens the scheduling flow, and the goTo methods
 * open timeslot choice and repeat-lesson dialogs. onLessonV2Scheduled exits the flow once a lesson
 * is booked. The private-lesson entry wraps a tutor id into a ScheduledLessonType.Private before
 * handing it on.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.navigationimpl.navigators.ScheduleLessonV2Navigator

class ScheduleLessonV2Coordinator(
    override val navigator: ScheduleLessonV2Navigator,
    override val userSessionManager: UserSessionManager,
) : MainFlowCoordinator {

    /**
     * By default the flow opens for group lessons. The initialDayEpoch default of -1 is passed
     * unchanged when the caller gives no day.
     */
    fun start(
        lessonType: ScheduledLessonType = ScheduledLessonType.Group,
        initialDayEpoch: Long = -1,
    ) {
        navigator.start(lessonType, initialDayEpoch)
    }

    fun goToGroupsSchedulingTab() {
        navigator.goToGroupsSchedulingTab()
    }

    /**
     * Both bounds are millisecond timestamps passed straight through. Despite the method's name,
     * the call made is goToChooseLessonV2.
     */
    fun goToTimeslotDetails(
        minStartAtInMillis: Long,
        maxStartAtInMillis: Long,
        scheduledLessonType: ScheduledLessonType,
    ) {
        navigator.goToChooseLessonV2(
            minStartAtInMillis = minStartAtInMillis,
            maxStartAtInMillis = maxStartAtInMillis,
            scheduledLessonType = scheduledLessonType,
        )
    }

    fun goToRepeatStudentLessonDialog(
        tutorId: String,
        startAtInMillis: Long,
        endAtInMillis: Long,
        entryPoint: String?,
    ) {
        navigator.goToRepeatStudentLessonDialog(
            tutorId = tutorId,
            startAtInMillis = startAtInMillis,
            endAtInMillis = endAtInMillis,
            entryPoint = entryPoint,
        )
    }

    /**
     * A null navOptions default is forwarded unchanged along with the sequence and tutor ids.
     */
    fun goToPendingRepeatLessonDialog(
        repeatingLessonSequenceId: String,
        tutorId: String,
        navOptions: NavOptions? = null,
    ) {
        navigator.goToPendingRepeatLessonDialog(
            repeatingLessonSequenceId = repeatingLessonSequenceId,
            tutorId = tutorId,
            navOptions = navOptions,
        )
    }

    fun onLessonV2Scheduled() {
        navigator.exitFlow()
    }

    fun showAgeConfirmationDialog() {
        navigator.showAgeConfirmationDialog()
    }

    fun showAgeIneligibleDialog() {
        navigator.showAgeIneligibleDialog()
    }

    /**
     * The caller supplies only a tutor id, which is wrapped as Private(tutorId) for the lesson
     * type. The fourth argument is passed positionally as null after the named ones.
     */
    fun startChoosePrivateLessonV2Flow(
        minStartAtInMillis: Long,
        maxStartAtInMillis: Long,
        tutorId: String,
    ) {
        navigator.startChooseLessonV2Flow(
            minStartAtInMillis = minStartAtInMillis,
            maxStartAtInMillis = maxStartAtInMillis,
            scheduledLessonType = ScheduledLessonType.Private(tutorId = tutorId),
            null,
        )
    }
}
