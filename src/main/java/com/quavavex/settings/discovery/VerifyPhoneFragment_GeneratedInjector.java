/*
 * Declares the single method that injects dependencies into a given VerifyPhoneFragment.
 */
package com.quavavex.settings.discovery;

public interface VerifyPhoneFragment_GeneratedInjector {
  void injectVerifyPhoneFragment(VerifyPhoneFragment verifyPhoneFragment);
}
