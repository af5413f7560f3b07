/*
 * Declares the subscription operations offered on top of the generic get support inherited from
 * GettableApiService. Each is a suspend call that hands back the Retrofit Response, so callers
 * inspect the status and body themselves.
 */
package com.quavavex.service.subscription

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface SubscriptionApiService : GettableApiService<QuavavexSubscription> {
    suspend fun getProductList(): Response<QuavavexResponse<List<String>>>
    suspend fun getUpcomingPayments(subscriptionId: String): Response<QuavavexResponse<UpcomingPayment>>
    suspend fun setAutoRenewForKids(
        subscriptionId: String,
        body: SubscriptionAutoRenewKidsRequestBody
    ): Response<QuavavexResponse<QuavavexSubscription>>

    /**
     * Unlike the kids variant, this takes no subscription id and returns a response with an empty
     * body.
     */
    suspend fun setAutoRenewForAdults(body: SubscriptionAutoRenewAdultRequestBody): Response<Unit>

    suspend fun getPurchaseDetails(id: String) : Response<QuavavexResponse<PurchaseDetail>>

    suspend fun snooze(
        purchaseId: String,
        viewAs: String,
        body: SnoozeBody
    ): Response<QuavavexResponse<PurchaseDetail>>

    suspend fun deleteSnooze(
        purchaseId: String,
        viewAs: String,
        body: DeleteSnoozeBody
    ): Response<QuavavexResponse<PurchaseDetail>>
}
