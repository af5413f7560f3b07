/*
 * Hilt_EmailVerificationPopupFragment.inject casts its component to this and calls it once per
 * instance.
 */
package com.quavavex.email.verification.ui;

public interface EmailVerificationPopupFragment_GeneratedInjector {
  void injectEmailVerificationPopupFragment(
      EmailVerificationPopupFragment emailVerificationPopupFragment);
}
