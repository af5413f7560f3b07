/*
 * Pauses a purchase's plan by sending the start and end of the pause to the subscription
 * repository and passing back its result.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.data.subscription.SubscriptionRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.subscription.PurchaseDetail
import com.quavavex.service.subscription.SnoozeBody
import javax.inject.Inject

/**
 * Pauses the plan of the purchase from start to end (epoch millis).
 */
class SnoozePlanAction @Inject constructor(
    private val repository: SubscriptionRepository,
) : Action<SnoozePlanAction.Params, Result<PurchaseDetail>> {

    /**
     * start and end are wrapped in a SnoozeBody in that order, and the repository's result is
     * returned unchanged.
     */
    override suspend fun execute(params: Params): Result<PurchaseDetail> =
        repository.snooze(params.purchaseId, SnoozeBody(params.start, params.end))

    data class Params(val purchaseId: String, val start: Long, val end: Long)
}
