/*
 * Runs the whole load for one user. It records the user id on the loader and requests
 * subscriptions filtered by recipientId. Each list result is then reduced to its first
 * subscription, and the output switches to that subscription's aggregate stream.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Emits the aggregate of the first subscription found for [userId].
 */
internal suspend fun SubscriptionsForCurrentUserDataLoader.loadSubscriptionsForUser(
  collector: FlowCollector<Result<QuavavexSubscriptionAggregate>>,
  userId: String,
  forceRefresh: Boolean
) {
  paramUserId = userId

  val request = apiRequestBuilder
    .beginRequest()
    .put("recipientId", userId)
    .build()

  val cacheOption = when {
    forceRefresh -> CacheOption.FORCE_REFRESH
    else -> CacheOption.NONE
  }

  // flatMapLatest cancels the previous aggregate stream whenever the repository emits again, so
  // only the newest subscription feeds the collector.
  collector.emitAll(
    repository.getMany(request, cacheOption)
      .map { result ->
        result.flatMapSuccess { subscriptions -> firstSubscriptionResult(subscriptions) }
      }
      .flatMapLatest { result ->
        loadSubscriptionAggregates(result)
      }
  )
}
