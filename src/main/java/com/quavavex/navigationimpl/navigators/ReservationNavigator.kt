package com.quavavex.navigationimpl.navigators

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.MakeReservationFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.lessonv2.schedule.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the flow that makes a reservation with a tutor, and from it the choice of a tutor for a
 * time. Calls do nothing while no activity is attached.
 */
@Singleton
class ReservationNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToMakeReservation(
        tutorJson: String?,
        reservableStart: Long,
        reservableEnd: Long,
        popDestination: Int,
    ) {
        // The destination reads these back by key, so each key must match an argument name of the
        // make-reservation screen.
        val args = bundleOf(
            "tutorJson" to tutorJson,
            "reservableStart" to reservableStart,
            "reservableEnd" to reservableEnd,
            "popDestination" to popDestination,
        )
        // launchSingleTop keeps a repeated call from stacking a second copy of the flow.
        navController?.safeNavigate(R.id.reservations_flow, args, navOptions { launchSingleTop = true })
    }

    fun goToChooseReservationTutor(startTime: Long, duration: Int, popDestination: Int) {
        navController?.safeNavigate(
            MakeReservationFragmentDirections.actionToChooseReservationTutor(duration, startTime, popDestination),
            navOptions {
                launchSingleTop = true
                // Inclusive also removes the availability screen itself, so back from tutor choice
                // skips it.
                popUpTo(R.id.makeReservationFragment) {
                    inclusive = true
                }
            },
        )
    }

    /** Leaves the reservation flow for the screen it was opened from. */
    fun exitTo(popDestination: Int) {
        navController?.popBackStack(popDestination, false)
    }
}
