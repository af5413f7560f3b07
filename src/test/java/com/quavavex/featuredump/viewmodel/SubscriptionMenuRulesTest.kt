/*
 * Exercises two companion functions of SubscriptionMenuViewModel against hand-built subscription
 * aggregates. currentOrNextPause picks a pause relative to a fixed clock, and purchaseIdOf chooses
 * the purchase id that a pause is sent to. The snooze and subscription helpers build the data, and
 * every field these rules don't read is set to a fixed value or null.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.domain.subscription.QuavavexSubscriptionAggregate
import com.quavavex.service.subscription.PurchaseDetail
import com.quavavex.service.subscription.Snooze
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The subscription menu's pause section: which pause counts, and where pauses are sent. */
class SubscriptionMenuRulesTest {
    /**
     * A fixed instant instead of the clock, so each pause's start and end sits at a known place
     * around now.
     */
    private val now = Instant.parse("2025-06-01T00:00:00Z")

    /**
     * deleted defaults to null, so the past pause in the first test can only be ruled out by its
     * end date.
     */
    private fun snooze(id: String, start: String, end: String, deleted: Boolean? = null) =
        Snooze(created = now, start = Instant.parse(start), end = Instant.parse(end), adminId = "a", snoozeId = id, deleted = deleted)

    private fun subscription(purchaseId: String?, vararg snoozes: Snooze) = QuavavexSubscriptionAggregate(
        id = "sub-1", purchaseId = purchaseId, subscriptionPurchaseId = null, productId = null, recipientId = null,
        userPaymentInfo = null, planWillRenew = true, planUntil = null, upcomingPayment = null, studentBalance = null,
        purchaseDetail = PurchaseDetail(id = "detail-1", snoozes = snoozes.toList()),
    )

    @Test
    fun pastAndDeletedPausesDontCount() {
        val sub = subscription(
            "p-1",
            snooze("past", "2025-05-01T00:00:00Z", "2025-05-08T00:00:00Z"),
            snooze("deleted", "2025-05-30T00:00:00Z", "2025-06-06T00:00:00Z", deleted = true),
        )
        // The deleted pause spans now and would otherwise be the running one, so a null result
        // shows that the deleted flag excludes it.
        assertNull(SubscriptionMenuViewModel.currentOrNextPause(sub, now))
    }

    @Test
    fun theRunningPauseComesBeforeALaterOne() {
        // The later pause is listed first, so the result can't come from list order.
        val sub = subscription(
            "p-1",
            snooze("later", "2025-07-01T00:00:00Z", "2025-07-08T00:00:00Z"),
            snooze("running", "2025-05-30T00:00:00Z", "2025-06-06T00:00:00Z"),
        )
        assertEquals("running", SubscriptionMenuViewModel.currentOrNextPause(sub, now)?.snoozeId)
    }

    @Test
    fun pausesGoToTheSubscriptionsPurchaseElseThePurchaseDetail() {
        assertEquals("p-1", SubscriptionMenuViewModel.purchaseIdOf(subscription("p-1")))
        // With a null purchaseId, the id falls back to the purchase detail's id, detail-1.
        assertEquals("detail-1", SubscriptionMenuViewModel.purchaseIdOf(subscription(null)))
    }
}
