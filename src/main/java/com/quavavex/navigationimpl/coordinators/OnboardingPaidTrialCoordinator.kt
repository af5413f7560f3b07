/*
 * Forwards each paid-trial screen request to the paid-trial navigator unchanged. The session
 * manager is held but never read in this class.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.OnboardingPaidTrialNavigator

class OnboardingPaidTrialCoordinator(
  override val userSessionManager: UserSessionManager,
  override val navigator: OnboardingPaidTrialNavigator,
) : MainFlowCoordinator {

  /**
   * Each method here takes an optional NavOptions that defaults to null, so callers can leave
   * back-stack handling to the navigator; a null lesson id is forwarded as is.
   */
  fun goToOnboardingPaidTrial(
    startOnCallNowTab: Boolean,
    lessonId: String?,
    navOptions: NavOptions? = null,
  ) {
    navigator.goToOnboardingPaidTrial(startOnCallNowTab, lessonId, navOptions)
  }

  fun goToGroupPaidTrial(
    startTimeMilliseconds: Long,
    lessonId: String?,
    navOptions: NavOptions? = null,
  ) {
    navigator.goToGroupPaidTrial(startTimeMilliseconds, lessonId, navOptions)
  }

  fun goToSelectGroupTimeSlotPaidTrial(
    lessonId: String?,
    navOptions: NavOptions? = null,
  ) {
    navigator.goToSelectGroupTimeSlotPaidTrial(lessonId, navOptions)
  }

  fun goToTrialTypeSelect(
    startOnCallNowTab: Boolean,
    lessonId: String?,
    navOptions: NavOptions? = null,
  ) {
    navigator.goToTrialTypeSelect(startOnCallNowTab, lessonId, navOptions)
  }

  fun exit() {
    navigator.exit()
  }
}
