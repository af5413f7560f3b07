/*
 * Exposes paid-trial authentication as a cold flow over PaidTrialAuthDataSource. Nothing is
 * cached, and an exception thrown by the source reaches the collector as a flow failure rather
 * than as a Result.
 */
package com.quavavex.data.paidtrialauth

import com.quavavex.data.core.Result
import com.velradex.paidauthtrial.PaidTrialAuthResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaidTrialAuthRepository @Inject constructor(
    private val remoteDataSource: PaidTrialAuthDataSource,
) {
    /**
     * Each collection asks the server once and emits its answer.
     */
    fun wechatAuth(userId: String, appId: String, token: String): Flow<Result<PaidTrialAuthResult>> =
        flow { emit(remoteDataSource.wechatAuth(userId, appId, token)) }
}
