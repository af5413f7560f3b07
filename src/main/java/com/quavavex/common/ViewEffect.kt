package com.quavavex.common

import android.content.DialogInterface

/**
 * Sealed, so a when expression over a ViewEffect must cover every subtype, including the nested
 * InvalidName ones. Adding a subtype breaks such expressions until they handle it.
 */
sealed class ViewEffect {

    /**
     * The user has been logged out.
     */
    object Logout : ViewEffect()

    /**
     * The user needs to log in with Google.
     */
    object ShowGoogleLogin : ViewEffect()

    /**
     * There was an error detected while setting up the Google Sign In API.
     */
    object GoogleSignInError : ViewEffect()

    /**
     * There was an unhandled API error.
     */
    object ApiError : ViewEffect()

    /**
     * The user needs to verify their email.
     */
    object UpdateEmail : ViewEffect()

    /**
     * Carries no data, like the other object effects, so handlers react to the type alone.
     */
    object PastDue : ViewEffect()

    /**
     * There was an unhandled networking error.
     */
    object NetworkError : ViewEffect()

    /**
     * The user needs to update their legal docs before continuing.
     */
    data class ShowAcceptLegalDocDialog(val onAccept: () -> Unit) : ViewEffect()

    /**
     * The user should open a web view of the subscribe modal.
     */
    object SubscribeModal : ViewEffect()

    /**
     * The user should open a web view of the no minutes modal.
     */
    object NoMinutesModal : ViewEffect()

    /**
     * The user entered an invalid name.
     */
    sealed class InvalidName : ViewEffect()

    /**
     * The name is too long.
     */
    object NameTooLong : InvalidName()

    /**
     * The name is blank.
     */
    object BlankName : InvalidName()

    /**
     * The name has invalid characters.
     */
    object InvalidChar : InvalidName()

    /**
     * The student doesn't have a tutor to connect with.
     */
    object NoTutors : ViewEffect()

    /**
     * The user selected lesson plans are for an age range that isn't valid for their age.
     */
    object InvalidAgeRange : ViewEffect()

    /**
     * The title is nullable, so handlers must cope with having no previous title. As a data class,
     * two instances with the same title are equal.
     */
    data class ContinueCourseModal(val lastLessonPlanTitle: String?) : ViewEffect()

    /**
     * Used to dismiss the notification in the Android notification drawer
     */
    data class CancelPuffinConversationNotif(val conversationId: String) : ViewEffect()

    /**
     * Used to show a toast when group event has been canceled or deleted
     */
    object CancelledReservationToast : ViewEffect()

    /**
     * Used to show a modal saying your tutor is busy in a decreasing number of minutes
     * @param busyTime Number of minutes the tutor is busy for before the lesson starts
     * @param onPositive Listener for the positive action
     */
    data class TutorBusySoonAlert(val busyTime: Int, val onPositive: DialogInterface.OnClickListener) : ViewEffect()
}
