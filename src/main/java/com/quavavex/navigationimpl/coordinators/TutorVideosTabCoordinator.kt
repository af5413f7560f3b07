/*
 * Starts the tutor videos tab by asking TutorVideosTabNavigator to show the tutor videos, and
 * start is its only entry point.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.TutorVideosTabNavigator

/**
 * This coordinator owns tutor videos
 */
class TutorVideosTabCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: TutorVideosTabNavigator,
) : MainFlowCoordinator {
    fun start() {
        navigator.showTutorVideos()
    }
}
