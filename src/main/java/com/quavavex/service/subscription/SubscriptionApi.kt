/*
 * Declares the Retrofit calls for plans and purchases: reading the product list, upcoming payments
 * and a purchase's details, switching auto-renew, and adding or removing snoozes on a purchase.
 */
package com.quavavex.service.subscription

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionApi {

    /**
     * The ids of the products offered in the store.
     */
    @GET("/api/subscriptions/product_list")
    suspend fun getProductList(): Response<QuavavexResponse<List<String>>>

    /**
     * This auto-renew call targets one subscription by id and returns it. setAutoRenewForAdults
     * takes no id and returns Response<Unit>, so its body is not read into a model.
     */
    @PUT("/api/subscriptions/{id}/auto_renew")
    suspend fun setAutoRenew(
        @Path("id") subscriptionId: String,
        @Body body: SubscriptionAutoRenewKidsRequestBody,
    ): Response<QuavavexResponse<QuavavexSubscription>>

    @PUT("/api/subscriptions/auto_renew")
    suspend fun setAutoRenewForAdults(
        @Body body: SubscriptionAutoRenewAdultRequestBody,
    ): Response<Unit>

    @GET("/api/subscriptions/{id}/upcoming_payments")
    suspend fun getUpcomingPayments(
        @Path("id") subscriptionId: String,
    ): Response<QuavavexResponse<UpcomingPayment>>

    /**
     * The last three calls address a purchase under /api/purchases by its id and are typed to
     * return PurchaseDetail. snooze and deleteSnooze also need viewAs.
     */
    @GET("/api/purchases/{id}")
    suspend fun getPurchaseDetail(
        @Path("id") id: String,
    ): Response<QuavavexResponse<PurchaseDetail>>

    @POST("/api/purchases/{id}/snooze")
    suspend fun snooze(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body body: SnoozeBody,
    ): Response<QuavavexResponse<PurchaseDetail>>

    /**
     * Removing a snooze is a POST to delete_snooze that names the snooze in the body, such as
     * {"snoozeId":"z1"}, rather than an HTTP DELETE.
     */
    @POST("/api/purchases/{id}/delete_snooze")
    suspend fun deleteSnooze(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body body: DeleteSnoozeBody,
    ): Response<QuavavexResponse<PurchaseDetail>>
}
