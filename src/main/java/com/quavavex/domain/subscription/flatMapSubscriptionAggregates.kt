/*
 * Adapts a subscription Result to the aggregate flow: flatMapToFlow hands the subscription to the
 * overload that takes a plain QuavavexSubscription.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.service.subscription.QuavavexSubscription
import kotlinx.coroutines.flow.Flow

internal suspend fun SubscriptionsForCurrentUserDataLoader.loadSubscriptionAggregates(
  result: Result<QuavavexSubscription>
): Flow<Result<QuavavexSubscriptionAggregate>> =
  result.flatMapToFlow { subscription ->
    loadSubscriptionAggregates(subscription)
  }
