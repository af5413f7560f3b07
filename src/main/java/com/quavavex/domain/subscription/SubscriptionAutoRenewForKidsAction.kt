/*
 * Switches automatic renewal for one kid subscription through the subscription repository and
 * returns the repository's subscription result.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.data.subscription.SubscriptionRepository
import com.quavavex.domain.core.Action
import com.quavavex.environment.Environment
import com.quavavex.service.subscription.QuavavexSubscription
import javax.inject.Inject

/**
 * Turns the automatic renewal of a kid's subscription on or off.
 */
class SubscriptionAutoRenewForKidsAction @Inject constructor(
    private val repository: SubscriptionRepository,
    environment: Environment,
) : Action<SubscriptionAutoRenewForKidsAction.Params, Result<QuavavexSubscription>> {

    /**
     * Both fields of Params go straight to the repository, so the subscription id must name the
     * kid subscription to change.
     */
    override suspend fun execute(params: Params): Result<QuavavexSubscription> =
        repository.setAutoRenewForKids(params.subscriptionId, params.enableAutoRenew)

    data class Params(val subscriptionId: String, val enableAutoRenew: Boolean)
}
