/*
 * Remote contract for subscriptions, keyed by string id: switching auto-renew, reading upcoming
 * payments and purchase details, and adding or removing a snooze on a purchase, each yielding a
 * Result.
 */
package com.quavavex.data.subscription

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.subscription.DeleteSnoozeBody
import com.quavavex.service.subscription.PurchaseDetail
import com.quavavex.service.subscription.QuavavexSubscription
import com.quavavex.service.subscription.SnoozeBody
import com.quavavex.service.subscription.UpcomingPayment

abstract class SubscriptionRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, QuavavexSubscription, ApiRequestData>(errorHandler) {
    /**
     * The adult call names no subscription and yields Unit, while the kids call takes a
     * subscription id and yields the subscription.
     */
    abstract suspend fun setAutoRenewForAdults(enableAutoRenew: Boolean): Result<Unit>
    abstract suspend fun setAutoRenewForKids(subscriptionId: String, enableAutoRenew: Boolean): Result<QuavavexSubscription>
    /**
     * Yields one UpcomingPayment value for the subscription, not a list.
     */
    abstract suspend fun getUpcomingPayments(subscriptionId: String): Result<UpcomingPayment>
    abstract suspend fun getPurchaseDetail(id: String): Result<PurchaseDetail>
    /**
     * Snooze and its removal take a purchase id with a request body and yield that purchase's
     * detail.
     */
    abstract suspend fun snooze(purchaseId: String, body: SnoozeBody): Result<PurchaseDetail>
    abstract suspend fun deleteSnooze(purchaseId: String, body: DeleteSnoozeBody): Result<PurchaseDetail>
}
