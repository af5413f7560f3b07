/*
 * Removes one pause from a purchase's plan by sending its snooze id to the subscription repository
 * and passing back the repository's result.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.data.subscription.SubscriptionRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.subscription.DeleteSnoozeBody
import com.quavavex.service.subscription.PurchaseDetail
import javax.inject.Inject

/**
 * Takes back the pause with the given id of the plan of the purchase.
 */
class UndoSnoozePlanAction @Inject constructor(
    private val repository: SubscriptionRepository,
) : Action<UndoSnoozePlanAction.Params, Result<PurchaseDetail>> {

    /**
     * The snooze id travels in a DeleteSnoozeBody, while the purchase id picks the purchase.
     */
    override suspend fun execute(params: Params): Result<PurchaseDetail> =
        repository.deleteSnooze(params.purchaseId, DeleteSnoozeBody(params.snoozeId))

    data class Params(val purchaseId: String, val snoozeId: String)
}
