/*
 * Takes the first loaded subscription, and turns an empty list into an IllegalStateError result
 * instead of letting first() throw.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.service.subscription.QuavavexSubscription

internal fun firstSubscriptionResult(
  subscriptions: List<QuavavexSubscription>,
): Result<QuavavexSubscription> = if (subscriptions.isNotEmpty()) {
  Result.Success(subscriptions.first())
} else {
  Result.IllegalStateError()
}
