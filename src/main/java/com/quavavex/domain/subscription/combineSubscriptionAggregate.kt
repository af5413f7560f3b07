/*
 * Builds one aggregate per call. The balance and upcoming-payment results arrive already loaded,
 * and the purchase detail is fetched here through the loader's repository. combineSuccess then
 * folds the three results together with the subscription's own fields and the optional payment
 * info. The combine block in loadSubscriptionAggregates calls this, so the detail fetch repeats
 * every time the balance or upcoming-payment flow emits.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.subscription.QuavavexSubscription
import com.quavavex.service.subscription.UpcomingPayment
import com.quavavex.service.userpaymentinfo.UserPaymentInfo

/**
 * Fetches the purchase detail of [subscription] and merges it with the balance and
 * upcoming payment results into one aggregate.
 */
internal suspend fun SubscriptionsForCurrentUserDataLoader.combineSubscriptionAggregate(
  balanceResult: Result<StudentBalance>,
  upcomingPaymentResult: Result<UpcomingPayment>,
  subscription: QuavavexSubscription,
  userPaymentInfo: UserPaymentInfo?
): Result<QuavavexSubscriptionAggregate> {
  // A null subscriptionPurchaseId is passed as an empty string, so the detail request is still
  // made.
  val detailResult = repository.getPurchaseDetail(subscription.subscriptionPurchaseId ?: "")
  return combineSuccess(balanceResult, upcomingPaymentResult, detailResult) { balance, upcoming, detail ->
    Result.Success(QuavavexSubscriptionAggregate(
      id = subscription.id,
      purchaseId = subscription.purchaseId,
      subscriptionPurchaseId = subscription.subscriptionPurchaseId,
      productId = subscription.productId,
      recipientId = subscription.recipientId,
      planWillRenew = subscription.planWillRenew,
      planUntil = subscription.planUntil,
      purchaseDetail = detail,
      studentBalance = balance,
      upcomingPayment = upcoming,
      userPaymentInfo = userPaymentInfo
    ))
  }
}
