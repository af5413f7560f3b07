package com.quavavex.domain.paidtrial

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * What a new student has to do next in the trial funnel, if anything.
 */
sealed interface NuxOnboardingState {
    data object NoActionRequired : NuxOnboardingState
    data object DisplayName : NuxOnboardingState
    data object PickProficiency : NuxOnboardingState
    data object PickGoals : NuxOnboardingState
    data object PickGoalsAndTopics : NuxOnboardingState
    data object PitchPaidTrial : NuxOnboardingState

    /** The trial lesson is on now: join it. */
    data class CallWithTutor(val lessonRequestType: LessonRequestType) : NuxOnboardingState

    /** The trial lesson is booked for later: show its confirmation. */
    data class ShowReservationConfirmation(val tutorId: String, val lessonV2Id: String) : NuxOnboardingState
}
