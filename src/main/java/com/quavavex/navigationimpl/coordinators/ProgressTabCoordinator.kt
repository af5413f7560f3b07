/*
 * Sends progress-tab navigation to its navigator and returns whatever each navigator call returns.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.feature.progress.StatDetailsType
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.ProgressTabNavigator

class ProgressTabCoordinator(
  override val userSessionManager: UserSessionManager,
  override val navigator: ProgressTabNavigator,
) : MainFlowCoordinator {

  fun goToProgress() = navigator.goToProgress()

  /**
   * The stat type picks which detail screen opens and is passed through untouched.
   */
  fun goToStatDetails(statDetailsType: StatDetailsType) =
    navigator.goToStatDetails(statDetailsType)
}
