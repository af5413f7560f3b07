/*
 * Declares the hook through which a component injects a LoginOrSignUpWithEmailFragment.
 */
package com.quavavex.featuredump.onboarding;

public interface LoginOrSignUpWithEmailFragment_GeneratedInjector {
  void injectLoginOrSignUpWithEmailFragment(LoginOrSignUpWithEmailFragment arg0);
}
