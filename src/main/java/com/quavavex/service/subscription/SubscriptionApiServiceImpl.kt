/*
 * Implements SubscriptionApiService by forwarding each call unchanged to the injected
 * SubscriptionApi and returning its Response as is. endpointName and modelClass, together with the
 * injected converter and generic API, fill the members that the GettableApiService side of the
 * interface requires. No method adds error handling, so exceptions thrown by subscriptionApi reach
 * the caller.
 */
package com.quavavex.service.subscription

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import retrofit2.Response
import javax.inject.Inject

internal class SubscriptionApiServiceImpl @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    override val responseBodyConverter: ResponseBodyConverter,
    override val genericApi: GenericApiService
) : SubscriptionApiService {
    override val endpointName: String = "subscriptions"
    override val modelClass = QuavavexSubscription::class.java

    /**
     * The return type is inferred from subscriptionApi.getProductList, so it must stay compatible
     * with the interface's declared type.
     */
    override suspend fun getProductList() = subscriptionApi.getProductList()

    override suspend fun setAutoRenewForKids(
        subscriptionId: String,
        body: SubscriptionAutoRenewKidsRequestBody
    ): Response<QuavavexResponse<QuavavexSubscription>> {
        // Forwards to setAutoRenew, since the kids variant is the one that carries a subscription
        // id.
        return subscriptionApi.setAutoRenew(subscriptionId, body)
    }

    override suspend fun setAutoRenewForAdults(body: SubscriptionAutoRenewAdultRequestBody): Response<Unit> {
        return subscriptionApi.setAutoRenewForAdults(body)
    }

    override suspend fun getUpcomingPayments(
        subscriptionId: String
    ): Response<QuavavexResponse<UpcomingPayment>> {
        return subscriptionApi.getUpcomingPayments(subscriptionId)
    }

    override suspend fun getPurchaseDetails(id: String): Response<QuavavexResponse<PurchaseDetail>> {
       return subscriptionApi.getPurchaseDetail(id)
    }

    override suspend fun snooze(
        purchaseId: String,
        viewAs: String,
        body: SnoozeBody
    ): Response<QuavavexResponse<PurchaseDetail>> {
        // Named arguments map purchaseId onto the id parameter, and body is passed by position
        // after them.
        return subscriptionApi.snooze(id = purchaseId, viewAs = viewAs, body)
    }

    override suspend fun deleteSnooze(
        purchaseId: String,
        viewAs: String,
        body: DeleteSnoozeBody
    ): Response<QuavavexResponse<PurchaseDetail>> {
        return subscriptionApi.deleteSnooze(id = purchaseId, viewAs = viewAs, body)
    }

}
