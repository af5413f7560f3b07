/*
 * Tests turning a plan's renewal off and on through SubscriptionRemoteDataSourceImpl, against the
 * seeded student's weekly plan. The test turns renewal off, then checks that the plan won't renew
 * and has no next payment. It then turns renewal back on and checks that the next payment falls at
 * planUntil with an amount to display. Each read depends on the switch call just before it, so the
 * order of steps matters.
 */
package com.quavavex.service.core

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.subscription.SubscriptionRemoteDataSourceImpl
import com.quavavex.service.subscription.SubscriptionApi
import com.quavavex.service.subscription.SubscriptionApiServiceImpl
import com.quavavex.user.AuthRoleProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Turning a plan's renewal off and on, and the next payment that follows from it, through the app's
 * subscription data source.
 */
class SubscriptionEndpointTest {
    private val backend = AppBackend()
    private val subscriptions = SubscriptionRemoteDataSourceImpl(
        SubscriptionApiServiceImpl(backend.retrofit.create(SubscriptionApi::class.java), backend.responseBodyConverter, backend.genericApi),
        object : AuthRoleProvider {
            override fun provide() = "student"
        },
        ErrorResponseHandlerImpl(backend.moshi),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun aPlanThatWontRenewHasNoNextPaymentUntilRenewalIsBackOn() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)

        // Renewal is turned off through the kids call here and back on through the adults call
        // below; the adults call takes no plan id, yet the reads show this plan renewing again.
        subscriptions.setAutoRenewForKids(PLAN_ID, false)
        assertEquals(false, (subscriptions.getById(PLAN_ID) as Result.Success).data.planWillRenew)
        // With renewal off there is no next payment date.
        assertNull((subscriptions.getUpcomingPayments(PLAN_ID) as Result.Success).data.nextPaymentAt)

        subscriptions.setAutoRenewForAdults(true)
        val plan = (subscriptions.getById(PLAN_ID) as Result.Success).data
        assertEquals(true, plan.planWillRenew)
        val next = (subscriptions.getUpcomingPayments(PLAN_ID) as Result.Success).data
        // With renewal on, the next payment falls exactly at the end of the plan's current period.
        assertEquals(plan.planUntil, next.nextPaymentAt)
        assertNotNull(next.displayAmount)
    }

    private companion object {
        /** The seeded student's weekly plan. */
        const val PLAN_ID = "5f1a00000000000000000201"
    }
}
