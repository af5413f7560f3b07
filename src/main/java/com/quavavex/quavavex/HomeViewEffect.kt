/*
 * One-shot outcomes of a reservation cancellation, shown as toasts.
 */
package com.quavavex.quavavex

sealed class HomeViewEffect {
    object CancelledReservationToastEffect : HomeViewEffect()
    object FailedCancellationToastEffect : HomeViewEffect()
}
