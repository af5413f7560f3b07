/*
 * Hilt_SocialLoginButtonsFragment.inject casts its component to this type and calls it once.
 */
package com.quavavex.feature.onboarding;

public interface SocialLoginButtonsFragment_GeneratedInjector {
  void injectSocialLoginButtonsFragment(SocialLoginButtonsFragment socialLoginButtonsFragment);
}
