/*
 * Declares the hook through which a component injects a SocialLoginButtonsFragment.
 */
package com.quavavex.featuredump.onboarding;

public interface SocialLoginButtonsFragment_GeneratedInjector {
  void injectSocialLoginButtonsFragment(SocialLoginButtonsFragment arg0);
}
