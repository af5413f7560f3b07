/*
 * The fragment's Hilt base casts its component to this, once per attach.
 */
package com.quavavex.feature.phoneverification;

public interface PhoneVerificationFragment_GeneratedInjector {
  void injectPhoneVerificationFragment(PhoneVerificationFragment phoneVerificationFragment);
}
