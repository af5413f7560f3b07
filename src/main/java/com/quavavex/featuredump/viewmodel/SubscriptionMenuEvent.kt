/*
 * Models subscription menu events: a one-off initialization, or a clicked item.
 */
package com.quavavex.featuredump.viewmodel

sealed class SubscriptionMenuEvent {
    object Initialized : SubscriptionMenuEvent()
    data class ItemClicked(val item: SubscriptionMenuItem) : SubscriptionMenuEvent()
}
