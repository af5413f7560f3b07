package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.ReservationNavigator

/**
 * Coordinator that manages the user flow for making a reservation.
 */
class ReservationCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: ReservationNavigator,
) : MainFlowCoordinator {

    /**
     * The window is given here as start and end, but as start plus duration in
     * showReservableTutors.
     */
    fun start(tutorJson: String?, reservableStart: Long, reservableEnd: Long, popDestination: Int) {
        navigator.goToMakeReservation(tutorJson, reservableStart, reservableEnd, popDestination)
    }

    fun showReservableTutors(reservableStart: Long, duration: Int, popDestination: Int) {
        navigator.goToChooseReservationTutor(reservableStart, duration, popDestination)
    }

    /** The reservation is made: back to the screen that opened the flow. */
    fun finish(popDestination: Int) {
        navigator.exitTo(popDestination)
    }
}
