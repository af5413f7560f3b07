/*
 * Defines a closed set of one-off UI events a screen can react to; most are argument-free
 * singletons, while a few data classes carry a lesson title, busy time, conversation id or
 * callbacks for the view to invoke.
 */
package com.quavavex.legacycommon

import android.content.DialogInterface

sealed class ViewEffect {
    /**
     * Groups the three name-validation failures so a single when branch can handle them together.
     */
    abstract class InvalidName: ViewEffect()
    object Logout : ViewEffect()
    object ApiError: ViewEffect()
    object GoogleSignInError: ViewEffect()
    object NoTutors: ViewEffect()
    object ShowGoogleLogin: ViewEffect()
    object InvalidChar: InvalidName()
    object BlankName: InvalidName()
    object NameTooLong: InvalidName()
    object UpdateEmail : ViewEffect()
    object PastDue : ViewEffect()
    object SubscribeModal : ViewEffect()
    data class ContinueCourseModal(val lastLessonPlanTitle: String?) : ViewEffect()
    object NoMinutesModal : ViewEffect()
    object NetworkError : ViewEffect()
    object CancelledReservationToast : ViewEffect()
    object VoiceModeUnsupported: ViewEffect()
    data class ShowAcceptLegalDocDialog (val onAccept: () -> Unit) : ViewEffect()

    object InvalidAgeRange : ViewEffect()

    data class TutorBusySoonAlert(val busyTime: Int, val onPositive: DialogInterface.OnClickListener) : ViewEffect()

    data class CancelPuffinConversationNotif(val conversationId: String) : ViewEffect()
}
