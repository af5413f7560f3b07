/*
 * Lets a coordinator run an action only when the user needs no up-sell, and otherwise sends them
 * to the up-sell modal through the shared navigator.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.model.User
import com.quavavex.service.studentbalance.hasMinutes

interface UpSellCoordinator : MainFlowCoordinator {
    val environment: Environment
    val studentBalanceManager: StudentBalanceManager

    fun showUpSellIfNecessary(
        user: User,
        onSkipUpSell: () -> Unit,
    ) {
        // Checks run in order, and the first that passes calls onSkipUpSell: Classic platform,
        // then an active plan, then a balance with minutes. If none pass, the modal opens and
        // onSkipUpSell is never called.
        if (environment.platform is Platform.Classic) {
            onSkipUpSell()
            return
        }
        if (user.hasActivePlan()) {
            onSkipUpSell()
            return
        }
        if (studentBalanceManager.getCurrentStudentBalance().hasMinutes()) {
            onSkipUpSell()
            return
        }
        navigator.goToUpSellModal()
    }
}
