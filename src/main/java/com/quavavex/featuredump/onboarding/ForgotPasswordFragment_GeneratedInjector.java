/*
 * Declares the hook through which a component injects a ForgotPasswordFragment.
 */
package com.quavavex.featuredump.onboarding;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment arg0);
}
