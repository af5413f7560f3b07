package com.quavavex.domain.user

import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject

/**
 * Reads the display user's plan and minutes to tell where they stand with the free trial. A failed
 * balance read is returned as it is.
 */
class UserFreeTrialStatusUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
) {
    suspend operator fun invoke(): Result<UserFreeTrialStatus> {
        if (userSessionManager.displayUserFlow.value?.hasActivePlan() == true) {
            return Result.Success(UserFreeTrialStatus.SUBSCRIBED)
        }
        return studentBalanceManager.getCurrentBalance().mapSuccess { balance ->
            if (balance.allMinutes > 0) UserFreeTrialStatus.IN_FREE_TRIAL else UserFreeTrialStatus.FREE_TRIAL_USED
        }
    }
}
