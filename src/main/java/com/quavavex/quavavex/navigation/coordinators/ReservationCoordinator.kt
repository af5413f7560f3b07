/*
 * Opens the reservation flow by passing the reservable time window and a pop destination straight
 * to ReservationNavigator. Beyond the fragment manager taken from the navigator's activity, it
 * holds no state.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.ReservationNavigator
import javax.inject.Inject

/**
 * Coordinator that manages the user flow for making a reservation.
 */
@MainActivityScope
class ReservationCoordinator @Inject constructor(
    override val userSessionManager: UserSessionManager,
    override val navigator: ReservationNavigator,
): MainFlowCoordinator {
    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager

    /**
     * tutorJson may be null, and the start and end values are forwarded without any checks.
     */
    fun start(tutorJson: String?, reservableStart: Long, reservableEnd: Long, popDestination: Int) {
        navigator.goToMakeReservation(tutorJson, reservableStart, reservableEnd, popDestination)
    }

    /**
     * Takes a start and a duration instead of an end time, and forwards popDestination unchanged.
     */
    fun showReservableTutors(reservableStart: Long, duration: Int, popDestination: Int) {
        navigator.goToChooseReservationTutor(reservableStart, duration, popDestination)
    }
}
