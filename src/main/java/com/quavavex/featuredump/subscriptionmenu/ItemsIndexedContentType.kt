/*
 * Gives every list index a null content type; reading items first makes an out-of-range index
 * throw.
 */
package com.quavavex.featuredump.subscriptionmenu

import com.quavavex.featuredump.viewmodel.SubscriptionMenuItem

internal class ItemsIndexedContentType(
  private val items: List<SubscriptionMenuItem>,
) : Function1<Int, Any?> {
  override fun invoke(p1: Int): Any? {
    items.get(p1)
    return null
  }
}
