/*
 * Hilt_EmailSignUpFragment.inject casts its generated component to this type and calls it once per
 * fragment.
 */
package com.quavavex.feature.onboarding;

public interface EmailSignUpFragment_GeneratedInjector {
  void injectEmailSignUpFragment(EmailSignUpFragment emailSignUpFragment);
}
