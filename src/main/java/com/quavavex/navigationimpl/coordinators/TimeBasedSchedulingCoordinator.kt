/*
 * Starts the time-based scheduling flow and adds nothing beyond forwarding start to
 * TimeBasedSchedulingNavigator.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.TimeBasedSchedulingNavigator

class TimeBasedSchedulingCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: TimeBasedSchedulingNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }
}
