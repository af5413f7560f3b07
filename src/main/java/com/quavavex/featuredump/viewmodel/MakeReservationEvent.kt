/*
 * Events a reservation screen sends to MakeReservationViewModel: a chosen slot, a reservation in
 * progress, and a completed reservation.
 */
package com.quavavex.featuredump.viewmodel

sealed class MakeReservationEvent {

    data class TimeDurationChosen(
        val startTime: Long,
        val duration: Int,
        val popDestination: Int,
    ) : MakeReservationEvent()

    object MakingReservation : MakeReservationEvent()

    data class ReservationMade(val unixTimeStart: Long) : MakeReservationEvent()
}
