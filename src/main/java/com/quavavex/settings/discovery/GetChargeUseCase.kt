/*
 * Loads the signed-in user's charges on the IO dispatcher. It builds an API request carrying the
 * user id and returns the first result emitted by the repository's flow.
 */
package com.quavavex.settings.discovery

import com.quavavex.data.charge.ChargeRepository
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.charge.Charge
import com.quavavex.service.core.ApiRequestBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The signed-in user's charges (payments). */
class GetChargeUseCase @Inject constructor(
    private val chargeRepository: ChargeRepository,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
) {

    suspend fun execute(): Result<List<Charge>> = withContext(dispatcherProvider.io()) {
        // With no signed-in user, this returns an illegal state error without calling the
        // repository. The discovery view model treats that like any other failure and hides the
        // free trial card.
        val userId = userSessionManager.authUser?.userId
            ?: return@withContext Result.IllegalStateError(IllegalStateException("no signed-in user"))
        chargeRepository.getMany(apiRequestBuilder.beginRequest().put("userId", userId).build()).first()
    }
}
