/*
 * Decides whether the student may start an on-demand lesson from the current balance, falling back
 * to the display user's plan when no minutes are left.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CheckForUserMinutesUseCase @Inject constructor(
    private val studentBalanceManager: StudentBalanceManager,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Reads the balance from the server. A failed read is returned as it is.
     */
    suspend fun execute(): Result<CheckForUserMinutesOutcome> = withContext(dispatcherProvider.io()) {
        studentBalanceManager.getCurrentBalance().mapSuccess { balance ->
            when {
                balance.allMinutes > 0 -> CheckForUserMinutesOutcome.HasMinutes
                // Reached only when allMinutes is zero or less. It reads the display user's
                // current value, and a null user gives NoActivePlan.
                userSessionManager.displayUserFlow.value?.hasActivePlan() == true -> CheckForUserMinutesOutcome.NoMinutes
                else -> CheckForUserMinutesOutcome.NoActivePlan
            }
        }
    }
}
