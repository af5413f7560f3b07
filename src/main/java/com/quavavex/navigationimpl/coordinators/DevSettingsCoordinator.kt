/*
 * Exposes the developer-settings screens and restart actions as one-line delegations to the
 * DevSettingsNavigator. Each method returns whatever the navigator call returns.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.DevSettingsNavigator

class DevSettingsCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: DevSettingsNavigator
) : MainFlowCoordinator {

    fun open() = navigator.open()

    fun openExperimentList() = navigator.openExperimentList()

    fun openPreviewPromo() = navigator.openPreviewPromo()

    fun openAfterLessonDev() = navigator.openAfterLessonDev()

    fun openWebViewTest() = navigator.openWebViewTest()

    fun openNetworkInspector() = navigator.openNetworkInspector()

    fun openAnalyticsInspector() = navigator.openAnalyticsInspector()

    /**
     * Both restart methods only forward the call; anything applied before the restart is handled
     * by the navigator.
     */
    fun applyEnvironmentAndRestart() = navigator.applyEnvironmentAndRestart()

    fun restartApp() = navigator.restartApp()

}
