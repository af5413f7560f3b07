package com.quavavex.featuredump.viewmodel

sealed class MinutesEffect {
    /**
     * The subscribe page to load, with the promo code and product of the navigation arguments.
     */
    data class SubscribePath(val url: String) : MinutesEffect()
}
