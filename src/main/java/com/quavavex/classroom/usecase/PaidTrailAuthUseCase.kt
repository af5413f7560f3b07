/*
 * Runs a paid-trial WeChat auth by taking the signed-in user's id from the session and returning
 * the first result the repository's flow emits.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.paidtrialauth.PaidTrialAuthRepository
import com.quavavex.legacycommon.UserSessionManager
import com.velradex.paidauthtrial.PaidTrialAuthResult

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class PaidTrialAuthUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val paidTrialAuthRepository: PaidTrialAuthRepository,
) {
    suspend operator fun invoke(
        appId: String,
        token: String
    ): Result<PaidTrialAuthResult> {
        // Reads the current value without suspending; when no auth user is present, the id falls
        // back to an empty string.
        val userId = userSessionManager.authUserFlow.value?.userId
        return paidTrialAuthRepository.wechatAuth(userId ?: "", appId, token)
            .distinctUntilChanged()
            .first()
    }
}
