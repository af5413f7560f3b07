/*
 * Outcome of making a reservation; ReservationMade carries the start time as epoch milliseconds.
 */
package com.quavavex.lessonv2.schedule

interface MakeReservationOutcome {
    data class ReservationMade(val startTimeInMillis: Long) : MakeReservationOutcome
}
