/*
 * Hilt_OnboardingModalDialogFragment casts its component to this and calls it once, at first
 * attach.
 */
package com.quavavex.feature.home.onboardingmodal;

public interface OnboardingModalDialogFragment_GeneratedInjector {
  void injectOnboardingModalDialogFragment(
      OnboardingModalDialogFragment onboardingModalDialogFragment);
}
