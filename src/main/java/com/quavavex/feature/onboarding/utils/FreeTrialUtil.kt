/*
 * Decides whether to show the start-free-trial page. It reads only the first value emitted by the
 * student balance flow, on the default dispatcher. It returns true only when that value is a
 * successful result whose balance has minutes and the PhoenixAndroid flag is present.
 */
package com.quavavex.feature.onboarding.utils

import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.featureflag.FeatureFlagName
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.studentbalance.hasMinutes
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class FreeTrialUtil
@Inject
constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val dispatcherProvider: DispatcherProvider,
    private val studentBalanceManager: StudentBalanceManager
) {
    /**
     * Determines if the student is eligible for a free trial
     *
     * @return boolean is eligible
     */
    suspend fun shouldShowStartFreeTrialPage(): Boolean {
        // Null when the balance flow completes without emitting; null fails the Success check
        // below, so the answer is false.
        val freeTrialResponse = checkForFreeTrial()

        if (freeTrialResponse is Result.Success &&
            freeTrialResponse.data.hasMinutes() && featureFlagManager.contains(FeatureFlagName.PhoenixAndroid)
        ) {
            return true
        }
        return false
    }

    private suspend fun checkForFreeTrial(): Result<StudentBalance>? {
        return withContext(dispatcherProvider.default()) {
            studentBalanceManager.getBalance().firstOrNull()
        }
    }
}
