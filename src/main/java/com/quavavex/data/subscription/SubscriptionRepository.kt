/*
 * Acts as the subscription repository: cached key-based reads come from delegating
 * RepositoryWithCache to a RepositoryWithCacheImpl built over the remote data source, and the
 * other operations call that same source directly. This class keeps nothing from those direct
 * calls, so auto-renew, snooze and purchase-detail results are returned as received.
 */
package com.quavavex.data.subscription

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.subscription.QuavavexSubscription
import com.quavavex.service.subscription.DeleteSnoozeBody
import com.quavavex.service.subscription.PurchaseDetail
import com.quavavex.service.subscription.SnoozeBody
import com.quavavex.service.subscription.UpcomingPayment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * remoteDataSource is both a property and the delegate's source, so both paths use one instance.
 */
class SubscriptionRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: SubscriptionRemoteDataSource,
) : RepositoryWithCache<String, QuavavexSubscription, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
) {
    /**
     * Takes no subscription id, unlike the kids variant, and yields Unit rather than the updated
     * subscription.
     */
    suspend fun setAutoRenewForAdults(enableAutoRenew: Boolean): Result<Unit> =
        remoteDataSource.setAutoRenewForAdults(enableAutoRenew)

    suspend fun setAutoRenewForKids(subscriptionId: String, enableAutoRenew: Boolean): Result<QuavavexSubscription> =
        remoteDataSource.setAutoRenewForKids(subscriptionId, enableAutoRenew)

    suspend fun getUpcomingPayments(subscriptionId: String): Result<UpcomingPayment> =
        remoteDataSource.getUpcomingPayments(subscriptionId)

    suspend fun getPurchaseDetail(id: String): Result<PurchaseDetail> = remoteDataSource.getPurchaseDetail(id)

    suspend fun snooze(purchaseId: String, body: SnoozeBody): Result<PurchaseDetail> =
        remoteDataSource.snooze(purchaseId, body)

    suspend fun deleteSnooze(purchaseId: String, body: DeleteSnoozeBody): Result<PurchaseDetail> =
        remoteDataSource.deleteSnooze(purchaseId, body)
}
