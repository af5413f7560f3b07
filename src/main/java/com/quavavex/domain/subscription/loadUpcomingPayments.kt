/*
 * Emits one upcoming-payments result, keyed by the subscription's id, into the collector;
 * loadSubscriptionAggregates wraps this in a flow on the IO dispatcher.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.service.subscription.QuavavexSubscription
import com.quavavex.service.subscription.UpcomingPayment
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SubscriptionsForCurrentUserDataLoader.loadUpcomingPayments(
  collector: FlowCollector<Result<UpcomingPayment>>,
  subscription: QuavavexSubscription
) {
  collector.emit(repository.getUpcomingPayments(subscription.id))
}
