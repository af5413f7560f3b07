/*
 * Lists the states of the home screen's top card: plan or trial status when nothing is imminent,
 * or one reservation that is upcoming or in progress.
 */
package com.quavavex.quavavex

import com.quavavex.quavavex.model.Tutor

sealed class CardState {
    class Trial(val minutesAdded: Int) : CardState()
    class SubscribedNoMinutes(val numOfReservations: Int) : CardState()
    object SubscribedHasMinutes : CardState()
    class ReservationSoon(length: Int, tutor: Tutor, time: Long) : Reservations(length, tutor, time)
    class ReservationNow(length: Int, tutor: Tutor, time: Long) : Reservations(length, tutor, time)
    object NoTrial : CardState()

    abstract class Reservations(val length: Int, val tutor: Tutor, val time: Long) : CardState()
}
