/*
 * Forwards sign-up, login and phone verification steps to the onboarding navigator, touching
 * session state only when onboarding begins.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.feature.onboarding.VerificationType
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.OnboardingNavigator

class OnboardingCoordinator(
  override val userSessionManager: UserSessionManager,
  override val navigator: OnboardingNavigator,
) : MainFlowCoordinator {

  /**
   * The onboarding flag is set on the shared session before the landing page shows, and nothing in
   * this class clears it again.
   */
  fun start() {
    userSessionManager.isOnboarding = true
    navigator.goToLandingPage()
  }

  fun goToSignUp(nuxExperimentEnabled: Boolean) {
    navigator.goToSignUp(nuxExperimentEnabled)
  }

  fun goToSignUpWithEmail() {
    navigator.goToSignUpWithEmail()
  }

  fun goToSignUpWithPhoneNumber(verificationType: VerificationType) = with(navigator) {
    navigator.goToSignUpWithPhoneNumber(verificationType)
  }

  /**
   * Arguments are forwarded by name, and a null captcha token is passed through unchanged.
   */
  fun goToVerifyPhoneNumber(
    phoneNumber: String,
    captchaToken: String?,
    country: String,
    verificationType: VerificationType,
  ) = with(navigator) {
    goToVerifyPhoneNumber(
      phoneNumber = phoneNumber,
      captchaToken = captchaToken,
      country = country,
      verificationType = verificationType,
    )
  }

  fun goToLogin() {
    navigator.goToLogin()
  }

  fun goToForgotPassword() {
    navigator.goToForgotPassword()
  }

  /**
   * Leaves the onboarding flow through the navigator without touching session state.
   */
  fun exit() {
    navigator.exit()
  }
}
