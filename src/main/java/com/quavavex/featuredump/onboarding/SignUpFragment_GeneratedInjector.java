/*
 * Declares the hook through which a component injects a SignUpFragment.
 */
package com.quavavex.featuredump.onboarding;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment arg0);
}
