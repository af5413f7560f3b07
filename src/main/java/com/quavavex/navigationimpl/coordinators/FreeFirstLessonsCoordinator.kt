/*
 * Starts and exits the free first lessons flow through its navigator; start hands the schedule
 * path on unchanged, and back and logout are inherited.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.FreeFirstLessonsNavigator

class FreeFirstLessonsCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: FreeFirstLessonsNavigator,
) : MainFlowCoordinator {

    fun start(schedulePath: String) {
        navigator.start(schedulePath)
    }

    fun exit() {
        navigator.exit()
    }
}
