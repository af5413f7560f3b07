/*
 * These are the events the subscription menu screen sends to SubscriptionMenuViewModel.onEvent.
 */
package com.quavavex.quavavex.viewmodel

sealed class SubscriptionMenuEvent {
  object Initialized : SubscriptionMenuEvent()
  data class ItemClicked(val item: SubscriptionMenuItem) : SubscriptionMenuEvent()
}
