/*
 * Two argument-free user actions on the reservations screen, each a singleton object.
 */
package com.quavavex.featuredump.viewmodel

sealed class ReservationsEvent {
    object MakeReservationClicked : ReservationsEvent()
    object BuyMinutesClicked : ReservationsEvent()
}
