/*
 * Builds a flow of the display user's subscription aggregate. It hands a fresh flow's collector,
 * the user id and forceRefresh to loadSubscriptionsForUser, which emits into that collector. The
 * dependencies are internal rather than private, so other code in the module can reach them.
 * refresh reloads the subscriptions requested for a recipientId.
 */
package com.quavavex.domain.subscription

import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.subscription.SubscriptionRepository
import com.quavavex.data.userpaymentinfo.UserPaymentInfoRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The display user's subscription with its purchase, payment method, next payment and balance.
 */
class SubscriptionsForCurrentUserDataLoader @Inject constructor(
    internal val repository: SubscriptionRepository,
    internal val userPaymentInfoRepository: UserPaymentInfoRepository,
    private val userSessionManager: UserSessionManager,
    internal val studentBalanceManager: StudentBalanceManager,
    internal val apiRequestBuilder: ApiRequestBuilder,
    internal val dispatcherProvider: DispatcherProvider,
) : DataLoader<Unit, Result<QuavavexSubscriptionAggregate>> {

    /**
     * load doesn't write this id, so refresh does nothing while it is still null.
     */
    internal var paramUserId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<QuavavexSubscriptionAggregate>> =
        userSessionManager.flowDisplayUserId { userId ->
            flow { loadSubscriptionsForUser(this, userId, forceRefresh) }
        }

    override fun refresh() {
        // Builds a request with recipientId set to the stored id and asks the repository to
        // refresh the matching results.
        paramUserId?.let { userId ->
            repository.refreshMany(apiRequestBuilder.beginRequest().put("recipientId", userId).build())
        }
    }
}
