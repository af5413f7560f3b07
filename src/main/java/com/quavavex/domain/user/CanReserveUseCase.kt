package com.quavavex.domain.user

import com.quavavex.data.core.getOrNull
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject

/**
 * Whether the display user can book a lesson ahead: with an active plan, or with anytime minutes
 * left. A balance that fails to load counts as no minutes.
 */
class CanReserveUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
) {
    suspend operator fun invoke(): Boolean {
        if (userSessionManager.displayUserFlow.value?.hasActivePlan() == true) return true
        val balance = studentBalanceManager.getCurrentBalance().getOrNull() ?: return false
        return balance.anytimeMinutesAvailable > 0
    }
}
