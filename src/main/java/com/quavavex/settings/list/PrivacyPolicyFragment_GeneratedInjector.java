/*
 * Hilt_PrivacyPolicyFragment's inject() casts its component to this type and calls it once per
 * instance.
 */
package com.quavavex.settings.list;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
