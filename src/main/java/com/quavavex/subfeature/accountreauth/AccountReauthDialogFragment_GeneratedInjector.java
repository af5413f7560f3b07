/*
 * Declares the single hook through which an AccountReauthDialogFragment instance receives its
 * injected dependencies.
 */
package com.quavavex.subfeature.accountreauth;

public interface AccountReauthDialogFragment_GeneratedInjector {
  void injectAccountReauthDialogFragment(
      AccountReauthDialogFragment accountReauthDialogFragment);
}
