/*
 * Groups navigation actions as caller-supplied lambdas; the class only stores them and never
 * invokes any itself.
 */
package com.quavavex.feature.devsettings.router

data class DevSettingsRouter(
    val openExperiment: () -> Unit,
    val openPreviewPromo: () -> Unit,
    val onNavigationToSubscribe: (promoCode: String, shouldClearBackStack: Boolean, shouldShowCloseButton: Boolean) -> Unit,
    val openAfterLessonDev: () -> Unit,
    val openWebViewTest: () -> Unit,
    val openNetworkInspector: () -> Unit,
    val openAnalyticsInspector: () -> Unit,
    val applyEnvironmentAndRestart: () -> Unit,
    val restartApp: () -> Unit
)
