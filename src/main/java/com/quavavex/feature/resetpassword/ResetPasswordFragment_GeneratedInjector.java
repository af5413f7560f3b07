/*
 * Hilt_ResetPasswordFragment casts its component to this interface and calls it once on attach.
 */
package com.quavavex.feature.resetpassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
