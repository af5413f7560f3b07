/*
 * Hilt_SignUpV2Fragment.inject casts its component to this type and calls it once.
 */
package com.quavavex.feature.onboarding;

public interface SignUpV2Fragment_GeneratedInjector {
  void injectSignUpV2Fragment(SignUpV2Fragment signUpV2Fragment);
}
