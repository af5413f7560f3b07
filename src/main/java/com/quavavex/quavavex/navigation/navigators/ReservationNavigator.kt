/*
 * Moves the user into the reservation screens through the activity's NavController, setting a
 * shared-axis transition before each navigate call. The first route enters the reservations_flow
 * graph by id with a hand-built bundle. The second uses a generated action, so it resolves only
 * from a destination that owns that action.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MakeReservationFragmentDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.di.MainActivityScope
import javax.inject.Inject

@MainActivityScope
class ReservationNavigator @Inject constructor(override val activity: MainActivity) :
    MainFlowNavigator {

    override val navController: NavController by lazy { activity.navController }

    fun goToMakeReservation(
        tutorJson: String?,
        reservableStart: Long,
        reservableEnd: Long,
        popDestination: Int
    ) {
        // Plain string keys get no compile-time check, unlike the generated Directions; a null
        // tutorJson is put in as a null value.
        val args = bundleOf(
            "tutorJson" to tutorJson,
            "reservableStart" to reservableStart,
            "reservableEnd" to reservableEnd,
            "popDestination" to popDestination
        )

        setSharedAxisTransition(TransitionAxis.Z)

        navController.navigate(
            R.id.reservations_flow,
            args,
            navOptions {
                launchSingleTop = true
                // Clears every entry above home_item_graph but keeps that graph, so Back from the
                // flow returns there.
                popUpTo(R.id.home_item_graph) {
                    inclusive = false
                }
            }
        )
    }

    fun goToChooseReservationTutor(startTime: Long, duration: Int, popDestination: Int) {
        setSharedAxisTransition(TransitionAxis.X)

        navController.navigate(
            MakeReservationFragmentDirections.actionToChooseReservationTutor(
                duration,
                startTime,
                popDestination
            ),
            navOptions {
                launchSingleTop = true
                // With inclusive set, the availability screen is also removed, so Back from the
                // tutor chooser skips it.
                popUpTo(R.id.choose_reservation_availability_new) {
                    inclusive = true
                }
            }
        )
    }
}
