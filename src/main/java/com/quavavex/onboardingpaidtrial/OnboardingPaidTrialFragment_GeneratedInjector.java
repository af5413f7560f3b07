/*
 * Hilt_OnboardingPaidTrialFragment casts its component to this once, on first attach.
 */
package com.quavavex.onboardingpaidtrial;

public interface OnboardingPaidTrialFragment_GeneratedInjector {
  void injectOnboardingPaidTrialFragment(OnboardingPaidTrialFragment onboardingPaidTrialFragment);
}
