/*
 * Builds the live aggregate stream for one subscription. Payment info is read once, from the first
 * emission of its flow, before the stream is returned, so later changes to it are not seen. After
 * that, combine rebuilds the aggregate on every balance or upcoming-payment emission, once both
 * flows have emitted.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.service.subscription.QuavavexSubscription
import com.quavavex.service.subscription.UpcomingPayment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun SubscriptionsForCurrentUserDataLoader.loadSubscriptionAggregates(
  subscription: QuavavexSubscription
): Flow<Result<QuavavexSubscriptionAggregate>> {
  // Payment info is optional; failures to load it are treated as absent.
  val info = subscription.userPaymentInfoId?.let { userPaymentInfoId ->
    when (val result = userPaymentInfoRepository.getById(userPaymentInfoId).first()) {
      is Result.Success -> result.data
      else -> null
    }
  }
  // Cold flow that emits the single repository result, with the fetch moved to the IO dispatcher.
  val upcomingPayments = flow<Result<UpcomingPayment>> {
    loadUpcomingPayments(this, subscription)
  }.flowOn(dispatcherProvider.io())
  return combine(
    studentBalanceManager.getBalance(),
    upcomingPayments
  ) { balance, upcoming ->
    combineSubscriptionAggregate(balance, upcoming, subscription, info)
  }
}
