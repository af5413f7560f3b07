/*
 * Declares the hook through which the component injects the fields of a SignUpFragment.
 */
package com.quavavex.feature.onboarding;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
