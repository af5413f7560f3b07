/*
 * Turns reservation screen events into router navigation and the loading flag. It also holds the
 * list of selectable reservation durations, picked by getPlatformDependent when the companion is
 * initialized.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.featuredump.navigation.routers.ReservationRouter
import com.quavavex.featuredump.utils.getPlatformDependent
import javax.inject.Inject

class MakeReservationViewModel @Inject constructor(
    private val router: ReservationRouter,
    override val userSessionManager: UserSessionManager,
) : BaseViewModel() {

    fun onEvent(event: MakeReservationEvent) {
        when (event) {
            is MakeReservationEvent.TimeDurationChosen -> {
                router.onTimeDurationChosen(event.startTime, event.duration, event.popDestination)
            }
            is MakeReservationEvent.MakingReservation -> {
                // Loading is only ever set to true in this class; neither of the other events
                // clears it.
                _isLoading.value = true
            }
            is MakeReservationEvent.ReservationMade -> {
                router.onReservationMade(event.unixTimeStart)
            }
        }
    }

    companion object {
        // Kids platform offers a single duration; others choose among several
        @JvmField
        val RESERVATION_DURATIONS: List<Int> = getPlatformDependent(
            listOf(30),
            listOf(15, 30, 45, 60, 90, 120),
        )
    }
}
