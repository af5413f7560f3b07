/*
 * Turns a key function that takes an index and an item into one that takes only the index, by
 * looking up the item at that index.
 */
package com.quavavex.featuredump.subscriptionmenu

import com.quavavex.featuredump.viewmodel.SubscriptionMenuItem

internal class ItemsIndexedKey(
  private val key: (Int, SubscriptionMenuItem) -> Any,
  private val items: List<SubscriptionMenuItem>,
) : Function1<Int, Any> {
  override fun invoke(p1: Int): Any {
    return key.invoke(p1, items.get(p1))
  }
}
