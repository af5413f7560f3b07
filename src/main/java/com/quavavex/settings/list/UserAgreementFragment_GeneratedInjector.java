/*
 * Hilt_UserAgreementFragment's inject() casts its component to this type and calls it once per
 * instance.
 */
package com.quavavex.settings.list;

public interface UserAgreementFragment_GeneratedInjector {
  void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment);
}
