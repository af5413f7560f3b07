package com.quavavex.featuredump.viewmodel

sealed class ReservationsEffect {
    /**
     * The student has no plan to schedule with: offer a subscription.
     */
    object SubscribeModal : ReservationsEffect()
}
