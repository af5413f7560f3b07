/*
 * Supplies the sign-up screen's navigation actions, each returning the NavDirections that
 * OnboardingFlowDirections builds for the same action.
 */
package com.quavavex.feature.onboarding

import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use the companion functions.
 */
class SignUpFragmentDirections private constructor() {
  companion object {
    public fun actionLogin(): NavDirections = OnboardingFlowDirections.actionLogin()

    /**
     * Calling without an argument forwards isLogin = false to the flow-level action.
     */
    public fun actionLoginOrSignUpWithEmail(isLogin: Boolean = false): NavDirections =
        OnboardingFlowDirections.actionLoginOrSignUpWithEmail(isLogin)

    public fun actionSignUp(): NavDirections = OnboardingFlowDirections.actionSignUp()

    public fun actionSignUpV2(): NavDirections = OnboardingFlowDirections.actionSignUpV2()

    public fun actionLegacySignUp(): NavDirections = OnboardingFlowDirections.actionLegacySignUp()

    public fun actionForgotPassword(): NavDirections = OnboardingFlowDirections.actionForgotPassword()

    public fun actionSignUpWithEmail(): NavDirections = OnboardingFlowDirections.actionSignUpWithEmail()
  }
}
