/*
 * Moves a new user through the profile steps of signup, such as name, email, proficiency, goals
 * and the trial step, by delegating each call to the personalization navigator. Only exit adds
 * behaviour: it closes the flow and then tells the signup-complete notifier, so listeners learn
 * that signup has finished.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.PersonalizationNavigator

/**
 * [MainFlowCoordinator] to help navigate through the Setup flow during onboarding.
 */
class PersonalizationCoordinator(
  override val userSessionManager: UserSessionManager,
  override val navigator: PersonalizationNavigator,
  private val signupCompleteNotifier: SignupCompleteNotifier,
) : MainFlowCoordinator {

  /**
   * Steps that take NavOptions let callers control the back stack, while the goals screens and the
   * previous-screen call take no options at all.
   */
  fun goToEnterName(navOptions: NavOptions? = null) {
    navigator.goToEnterName(navOptions)
  }

  fun goToAddEmail(navOptions: NavOptions? = null) {
    navigator.goToAddEmail(navOptions)
  }

  fun goToProficiency(navOptions: NavOptions? = null) {
    navigator.goToProficiency(navOptions)
  }

  fun goToGoals() {
    navigator.goToGoals()
  }

  fun goToSubGoals() {
    navigator.goToSubGoals()
  }

  fun gotoSetupEmail(navOptions: NavOptions? = null) {
    navigator.gotoSetupEmail(navOptions)
  }

  fun goToGoalsAndTopics() {
    navigator.goToGoalsAndTopics()
  }

  fun goToPersonalization() {
    navigator.goToPersonalization()
  }

  fun goToTrialStep(state: NuxOnboardingState, navOptions: NavOptions? = null) {
    navigator.goToTrialStep(state, navOptions)
  }

  fun goToPreviousNuxScreen() {
    navigator.goToPreviousNuxScreen()
  }

  /**
   * The flow is left first and signup completion announced second, and both happen on every exit
   * call.
   */
  fun exit() {
    navigator.exit()
    signupCompleteNotifier.onSignupComplete()
  }

  fun goToIeltsUpsell() {
    navigator.goToIeltsUpsell()
  }
}
