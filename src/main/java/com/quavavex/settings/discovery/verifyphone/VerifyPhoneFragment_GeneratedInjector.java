/*
 * Declares the single method Dagger calls to inject a VerifyPhoneFragment.
 */
package com.quavavex.settings.discovery.verifyphone;

public interface VerifyPhoneFragment_GeneratedInjector {
  void injectVerifyPhoneFragment(VerifyPhoneFragment verifyPhoneFragment);
}
