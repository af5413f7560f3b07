package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.data.subscription.SubscriptionRepository
import com.quavavex.domain.core.Action
import com.quavavex.environment.Environment
import javax.inject.Inject

/**
 * Turns the automatic renewal of the adult account's plan on (true) or off (false).
 */
class SubscriptionAutoRenewForAdultsAction @Inject constructor(
    private val repository: SubscriptionRepository,
    environment: Environment,
) : Action<Boolean, Result<Unit>> {

    override suspend fun execute(params: Boolean): Result<Unit> =
        repository.setAutoRenewForAdults(params)
}
