/*
 * Lets a component inject the dependencies of a VerifyPhoneNumberFragment.
 */
package com.quavavex.feature.onboarding;

public interface VerifyPhoneNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment);
}
